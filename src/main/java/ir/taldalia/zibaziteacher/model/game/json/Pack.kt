/*
 * Models a game pack decoded from JSON, mapping hyphenated keys such as end-time to properties;
 * being Parcelable, it can travel between Android components.
 */
package ir.taldalia.zibaziteacher.model.game.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Pack(
    @SerialName("button-packs")
    val buttonPacks: ButtonPacks,
    @SerialName("end-time")
    val endTime: Int,
    val levels: List<Level>,
    @SerialName("text-box-packs")
    val textBoxPacks: TextBoxPacks
) : Parcelable
