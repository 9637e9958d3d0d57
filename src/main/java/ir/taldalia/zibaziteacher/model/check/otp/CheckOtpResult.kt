/*
 * Serializable Result subclass whose only field, body, holds one CheckOtpBody.
 */
package ir.taldalia.zibaziteacher.model.check.otp

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class CheckOtpResult(
    val body:CheckOtpBody
):Result()
