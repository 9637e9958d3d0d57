/*
 * Requests the ranking for a subject and grade, emitting progress, then the parsed ranking or an
 * error wrapping the response.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.ranking.RankingResult
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

fun PhoneNumberRepositoryImp.userRankingFlow(subject: String, grade: String): Flow<State<RankingResult>> = flow {
    emit(State.Progress())
    // Both strings are passed through unchanged. A non-success reply to empty or unknown values
    // surfaces as an error state.
    val response = remoteDataSource.getUserRanking(subject, grade)
    response.body().let {
        if (response.isSuccessful && it != null) {
            emit(State.Success(it))
        } else {
            emit(
                State.Error(
                    HttpException(
                        response
                    )
                )
            )
        }
    }
}
