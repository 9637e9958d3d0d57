/*
 * Holds one button's label text and image name, decoded from JSON objects whose keys are
 * hyphenated.
 */
package ir.taldalia.zibaziteacher.model.game.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being Parcelable lets a Button travel inside an Android Bundle or Intent, including as an
 * element of ButtonPacks.
 */
@Parcelize
@Serializable
data class Button(
    @SerialName("button-text") val buttonText: String,
    @SerialName("image-name") val imageName: String,
) : Parcelable
