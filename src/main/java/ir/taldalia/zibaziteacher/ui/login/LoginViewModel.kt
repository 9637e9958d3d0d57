/*
 * Runs the login screen as a state machine published through one StateFlow: it starts at
 * PhoneNumber, a successful checkPhoneNumber moves it to Otp, and a successful checkOtpCode stores
 * the tokens and number and then moves it to LoggedIn. Each public call launches a coroutine in
 * viewModelScope that collects a repository flow and maps Progress, Error and Success onto
 * loading, error or next-step states. resendOtp and modifyNumber let the user repeat or restart
 * the flow.
 */
package ir.taldalia.zibaziteacher.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.model.LoginInfo
import ir.taldalia.zibaziteacher.model.check.otp.CheckOtpResult
import ir.taldalia.zibaziteacher.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(private val phoneNumberRepository: PhoneNumberRepository) :
    ViewModel() {

    /**
     * The state starts at PhoneNumber, so a fresh screen always opens on number entry.
     */
    private val _uiState = MutableStateFlow<LoginState>(LoginState.PhoneNumber)
    val uiState: StateFlow<LoginState> = _uiState.asStateFlow()

    fun checkOtpCode(phoneNumber: String, code: String): Job = viewModelScope.launch {
        phoneNumberRepository.checkOtpCode(phoneNumber, code).collect { state ->
            when (state) {
                is State.Success -> onCheckOtpSuccess(state.data, phoneNumber)
                is State.Error -> _uiState.emit(LoginState.OtpError(state.error))
                is State.Progress -> _uiState.emit(LoginState.OtpLoading)
            }
        }
    }

    /**
     * The three setters are called before LoggedIn is emitted, so anything reacting to LoggedIn
     * runs after the access token, refresh token and phone number were handed to the repository.
     */
    private fun onCheckOtpSuccess(checkOtpResult: CheckOtpResult, phoneNumber: String): Job = viewModelScope.launch {
        phoneNumberRepository.setAccessToken(checkOtpResult.body.access)
        phoneNumberRepository.setRefreshToken(checkOtpResult.body.refresh)
        phoneNumberRepository.setPhoneNumber(phoneNumber)
        _uiState.emit(LoginState.LoggedIn(checkOtpResult))
    }

    fun checkPhoneNumber(loginInfo: LoginInfo): Job = viewModelScope.launch {
        phoneNumberRepository.checkPhoneNumber(loginInfo).collect { state ->
            when (state) {
                is State.Success -> _uiState.emit(LoginState.Otp)
                is State.Error -> _uiState.emit(LoginState.PhoneNumberError(state.error))
                is State.Progress -> _uiState.emit(LoginState.PhoneNumberLoading)
            }
        }
    }

    /**
     * This sends the same repository request as checkPhoneNumber but emits ResendOtp states, so
     * the UI can show resend progress and errors apart from the first request.
     */
    fun resendOtp(loginInfo: LoginInfo): Job = viewModelScope.launch {
        phoneNumberRepository.checkPhoneNumber(loginInfo).collect { state ->
            when (state) {
                is State.Success -> _uiState.emit(LoginState.Otp)
                is State.Error -> _uiState.emit(LoginState.ResendOtpError(state.error))
                is State.Progress -> _uiState.emit(LoginState.ResendOtpLoading)
            }
        }
    }

    /**
     * Going back to PhoneNumber does not clear the stored tokens or number.
     */
    fun modifyNumber(): Job = viewModelScope.launch {
        _uiState.emit(LoginState.PhoneNumber)
    }
}
