/*
 * Serializable Result subtype whose body, a ChallengeListBody, may be null.
 */
package ir.taldalia.zibaziteacher.model.chllenge.info

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeListResult(
    val body: ChallengeListBody?,
) : Result()
