/*
 * Carries one count, read from the JSON key text-boxes-number and passed between Android
 * components as a Parcelable.
 */
package ir.taldalia.zibaziteacher.model.game.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TextBoxPacks (
    @SerialName("text-boxes-number")
    val textBoxesNumber: Int
): Parcelable
