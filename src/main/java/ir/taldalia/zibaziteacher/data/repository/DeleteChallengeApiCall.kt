/*
 * Asks the remote data source to delete the challenge in the given DeleteChallengeData and emits
 * Progress, then Success with the returned Result or Error.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.chllenge.delete.DeleteChallengeData
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class DeleteChallengeApiCall(
    private val repository: PhoneNumberRepositoryImp,
    private val challengeId:DeleteChallengeData
    ){
    suspend operator fun invoke(collector: FlowCollector<State<Result>>)
    {
        // Progress is emitted before the request starts, so the collector receives it even if the
        // call later throws.
        collector.emit(State.Progress())
        val response=repository.remoteDataSource.deleteChallenge(challengeId)
        val body=response.body()
        if (response.isSuccessful &&body!=null)
            collector.emit(State.Success(body))
        else
            collector.emit(State.Error(HttpException(response)))
    }

}
