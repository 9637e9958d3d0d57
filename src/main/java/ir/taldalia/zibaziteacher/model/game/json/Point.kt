/*
 * Links a list of button numbers to a point value, which stays mutable after decoding.
 */
package ir.taldalia.zibaziteacher.model.game.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Point(
    @SerialName("button-number")
    val buttonNumber: List<Int>,
    var point: Int
) : Parcelable
