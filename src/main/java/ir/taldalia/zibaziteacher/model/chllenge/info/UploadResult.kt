/*
 * Serializable Result subtype whose body is a non-null list of UploadedChallenges.
 */
package ir.taldalia.zibaziteacher.model.chllenge.info

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class UploadResult(
    val body: List<UploadedChallenges>
) : Result()
