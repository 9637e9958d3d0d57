/*
 * Serializable pair of access and refresh strings, carried as the body of CheckOtpResult.
 */
package ir.taldalia.zibaziteacher.model.check.otp

import kotlinx.serialization.Serializable

@Serializable
data class CheckOtpBody(
    val access: String,
    val refresh: String
)
