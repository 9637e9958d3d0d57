/*
 * Wraps a RankingBody under the body key as a serializable Result subtype.
 */
package ir.taldalia.zibaziteacher.model.ranking

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class RankingResult(
    val body: RankingBody
) : Result()
