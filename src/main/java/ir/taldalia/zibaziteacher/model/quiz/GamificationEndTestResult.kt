/*
 * Result subclass deserialized from JSON, whose single string payload is read from the "body" key.
 */
package ir.taldalia.zibaziteacher.model.quiz

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GamificationEndTestResult(
    @SerialName("body")
    val gamificationEndTestResultBody: String,
):Result()
