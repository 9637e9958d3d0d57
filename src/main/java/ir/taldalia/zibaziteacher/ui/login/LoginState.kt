/*
 * Models each step of the phone-then-OTP login flow as a closed set of states. Error variants
 * carry the thrown cause, and LoggedIn carries the OTP check result.
 */
package ir.taldalia.zibaziteacher.ui.login

import ir.taldalia.zibaziteacher.model.check.otp.CheckOtpResult

sealed class LoginState {
    data object PhoneNumber : LoginState()
    /**
     * As a plain class, two errors compare equal only when they are the same instance.
     */
    class PhoneNumberError(val cause: Throwable) : LoginState()
    data object PhoneNumberLoading : LoginState()
    data object Otp : LoginState()
    data object OtpLoading : LoginState()
    class OtpError(val cause: Throwable) : LoginState()
    class ResendOtpError(val cause: Throwable) : LoginState()
    data object ResendOtpLoading : LoginState()
    data class LoggedIn (val otpResult: CheckOtpResult) : LoginState()
}
