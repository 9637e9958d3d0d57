/*
 * Serializable Result carrying an optional game result body.
 */
package ir.taldalia.zibaziteacher.model.game

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class ShowGamesResult(
    val body: GameResultBody?
) : Result()
