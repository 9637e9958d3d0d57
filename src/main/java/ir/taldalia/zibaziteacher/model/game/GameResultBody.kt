/*
 * Carries a Dars, a Hoosh, a nullable Live and optional text as one serializable, parcelable unit.
 */
package ir.taldalia.zibaziteacher.model.game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GameResultBody(
    val dars: Dars,
    val hoosh: Hoosh,
    val live: Live?,
    val text: String? = null,
) : Parcelable
