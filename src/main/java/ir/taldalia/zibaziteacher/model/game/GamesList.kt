/*
 * Wraps GameDescription entries with their text; expandedView is mutable and defaults to true, so
 * a list starts expanded unless a value is given.
 */
package ir.taldalia.zibaziteacher.model.game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GamesList(val games: List<GameDescription>,
                     val text: String,
                     var expandedView: Boolean = true) : Parcelable
