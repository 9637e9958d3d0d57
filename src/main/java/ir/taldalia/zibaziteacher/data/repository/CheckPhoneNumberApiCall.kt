/*
 * Submits the login info to the remote phone number check and reports to the collector as Progress
 * followed by one Success or Error state.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.LoginInfo
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class CheckPhoneNumberApiCall(
    private val repository: PhoneNumberRepositoryImp,
    private val loginInfo: LoginInfo
) {
    suspend operator fun invoke(collector: FlowCollector<State<Result>>) {
        collector.emit(State.Progress())
        val response = repository.remoteDataSource.checkPhoneNumber(loginInfo)
        val body = response.body()
        // The Error branch wraps the whole response in an HttpException, so its status code stays
        // available to the collector.
        if (response.isSuccessful && body != null)
            collector.emit(State.Success(body))
        else
            collector.emit(State.Error(HttpException(response)))
    }

}
