/*
 * Pairs an integer point with its text; JSON keys match the property names, and Parcelize
 * generates the parceling.
 */
package ir.taldalia.zibaziteacher.model.game.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TextBoxes(
    val point:Int,
    val text:String
): Parcelable
