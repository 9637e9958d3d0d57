/*
 * Serializable upload response: a Result subtype that wraps a single UploadResultBody.
 */
package ir.taldalia.zibaziteacher.model.upload

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class UploadFileResult(
    val body: UploadResultBody
) : Result()
