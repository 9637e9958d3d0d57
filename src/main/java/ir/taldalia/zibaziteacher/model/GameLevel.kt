/*
 * Holds one level's three fixed time values and its mutable status and score, serializable with
 * kotlinx.serialization.
 */
package ir.taldalia.zibaziteacher.model

import kotlinx.serialization.Serializable

@Serializable
data class GameLevel(
    val levelStartTime: Int,
    val levelEndTime: Int,
    val levelPointTime: Int,
    var status: Int,
    var score: Int
)
