/*
 * Declares three quiz operations: fetching the quiz detail, starting a quiz, and ending one by
 * sending a RequestBody built by the caller. Each returns a Flow of State that wraps its result.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.quiz.GamificationEndTestResult
import ir.taldalia.zibaziteacher.model.quiz.GamificationTestDetail
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

interface QuizRepository {
    fun getQuizDetail(): Flow<State<GamificationTestDetail>>
    fun startQuiz(): Flow<State<Result>>
    fun endQuiz(requestBody: RequestBody): Flow<State<GamificationEndTestResult>>
}
