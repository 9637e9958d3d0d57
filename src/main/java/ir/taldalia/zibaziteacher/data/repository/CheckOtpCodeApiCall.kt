/*
 * Sends the phone number and code for OTP checking through the remote data source, emitting
 * Progress first and then Success with the parsed result or Error.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.check.otp.CheckOtpResult
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class CheckOtpCodeApiCall(
    private val repository: PhoneNumberRepositoryImp,
    private val phoneNumber: String,
    private val code: String
) {
    suspend operator fun invoke(collector: FlowCollector<State<CheckOtpResult>>) {
        collector.emit(State.Progress())
        // Exceptions thrown by this call are not caught here, so they reach whoever collects the
        // flow.
        val response = repository.remoteDataSource.checkOtp(phoneNumber, code)
        val body = response.body()
        if (response.isSuccessful && body != null)
            collector.emit(State.Success(body))
        else
            collector.emit(State.Error(HttpException(response)))
    }

}
