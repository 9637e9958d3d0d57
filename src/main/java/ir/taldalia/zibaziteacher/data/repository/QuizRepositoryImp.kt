/*
 * Implements QuizRepository by handing each quiz operation to the injected RemoteDataSource and
 * wrapping that call in apiCall, so callers get a Flow of State rather than a raw response.
 * Fetching the detail, starting and ending a quiz all take this same path and differ only in the
 * remote method called and the result type.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.data.remote.RemoteDataSource
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.quiz.GamificationEndTestResult
import ir.taldalia.zibaziteacher.model.quiz.GamificationTestDetail
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.apiCall

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

class QuizRepositoryImp @Inject constructor(private val remoteDataSource: RemoteDataSource) :
    QuizRepository {
    override fun getQuizDetail(): Flow<State<GamificationTestDetail>> {
        return apiCall { remoteDataSource.getQuizDetail() }
    }

    override fun startQuiz(): Flow<State<Result>> {
        return apiCall { remoteDataSource.startQuiz() }
    }

    /**
     * The request body is built by the caller and passed to the remote call unchanged; this class
     * adds nothing to it.
     */
    override fun endQuiz(requestBody:RequestBody): Flow<State<GamificationEndTestResult>> {
        return apiCall { remoteDataSource.endQuiz(requestBody) }
    }
}
