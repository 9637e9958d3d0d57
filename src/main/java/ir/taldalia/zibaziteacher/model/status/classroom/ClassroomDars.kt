/*
 * Groups classroom game statistics for literature, math, science and mixed play with overall game
 * counts, decoded from JSON.
 */
package ir.taldalia.zibaziteacher.model.status.classroom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only totalPlayed may be null; totalGames must be a JSON integer under total_games.
 */
@Parcelize
@Serializable
data class ClassroomDars(
    val literature: ClassroomGameStatistics,
    val math: ClassroomGameStatistics,
    val mixed: ClassroomGameStatistics,
    val science: ClassroomGameStatistics,
    @SerialName("total_games")
    val totalGames: Int,
    @SerialName("total_played")
    val totalPlayed: Int?
) : Parcelable
