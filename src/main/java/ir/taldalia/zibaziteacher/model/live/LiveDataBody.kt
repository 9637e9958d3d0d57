/*
 * Serializable payload holding one string, mapped to and from the JSON field live_url.
 */
package ir.taldalia.zibaziteacher.model.live

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveDataBody(
    @SerialName("live_url") val liveUrl: String
)
