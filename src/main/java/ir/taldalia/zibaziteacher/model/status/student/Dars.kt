/*
 * Groups game statistics for four categories (literature, math, mixed and science) with overall
 * game counts, decoded from JSON and passable between Android components as a Parcelable.
 */
package ir.taldalia.zibaziteacher.model.status.student

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcel code, and SerialName maps the snake_case JSON keys onto the
 * camelCase properties.
 */
@Parcelize
@Serializable
data class Dars(
    val literature: GameStatistics,
    val math: GameStatistics,
    val mixed: GameStatistics,
    val science: GameStatistics,
    @SerialName("total_games") val totalGames: Int,
    @SerialName("total_played") val totalPlayed: Int?
) : Parcelable
