/*
 * Carries a classroom status payload of game statistics and optional test results, decodable from
 * JSON and parcelable.
 */
package ir.taldalia.zibaziteacher.model.status.classroom

import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.status.student.Tests
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key game_stat fills gameStat, and test accepts null.
 */
@Parcelize
@Serializable
data class Body(
    @SerialName("game_stat")
    val gameStat: GameStat,
    val test: Tests?
) : Parcelable
