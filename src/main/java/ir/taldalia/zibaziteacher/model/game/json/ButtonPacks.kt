/*
 * Groups a list of buttons with a count field, both decoded from one JSON object and passable as a
 * Parcel.
 */
package ir.taldalia.zibaziteacher.model.game.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * buttonsNumber is read from its own JSON key, separately from the list, so its value can differ
 * from buttons.size.
 */
@Parcelize
@Serializable
data class ButtonPacks(
    val buttons: List<Button>,
    @SerialName("buttons-number")
    val buttonsNumber: Int
) : Parcelable
