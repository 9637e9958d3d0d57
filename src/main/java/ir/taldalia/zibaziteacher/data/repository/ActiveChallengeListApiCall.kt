/*
 * Fetches the active challenge list from the remote data source and emits one Progress state, then
 * a Success or Error state, into the given collector.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.chllenge.info.ChallengeListResult
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ActiveChallengeListApiCall(
    private val repository: PhoneNumberRepositoryImp
) {
    suspend operator fun invoke(collector: FlowCollector<State<ChallengeListResult>>)
    {
        collector.emit(State.Progress())
        val response=repository.remoteDataSource.getActiveChallengeList()
        val body=response.body()
        // A successful status with a null body also goes to the Error branch.
        if (response.isSuccessful &&body!=null)
             collector.emit(State.Success(body))
        else
            collector.emit(State.Error(HttpException(response)))

    }

}
