/*
 * Serializable Result subtype whose only field is a LiveDataBody, under the JSON key body.
 */
package ir.taldalia.zibaziteacher.model.live

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class LiveDataResult(
    val body: LiveDataBody
) : Result()
