/*
 * Keeps quiz progress across configuration changes and submits the finished quiz. The counters and
 * lists are plain mutable fields that the screen reads and writes directly. Reaction times are
 * measured from startTime, so startTime has to be set before each addReactionTime call. endLeague
 * forwards the repository's states into uiState.
 */
package ir.taldalia.zibaziteacher.ui.quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibaziteacher.data.repository.QuizRepository
import ir.taldalia.zibaziteacher.model.quiz.GamificationEndTestResult
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import javax.inject.Inject

@HiltViewModel
class QuizViewModel @Inject constructor(
    private val quizRepository: QuizRepository,
) : ViewModel() {
    /**
     * Built with default settings, so the flow has no replay: states emitted while nothing
     * collects are lost.
     */
    private val _uiState = MutableSharedFlow<State<GamificationEndTestResult>>()
    val uiState: SharedFlow<State<GamificationEndTestResult>> = _uiState.asSharedFlow()
    var chosenIndexList: MutableList<Int> = mutableListOf()

    var levelIndex: Int = 0

    var totalPoint = 0

    var chosenButtonIndex: Int? = null

    private var _startTime: Long = 0
    private val _answerTimeList = mutableListOf<Long>()

    fun addReactionTime(endTime: Long) {
        // This is measured from the last startTime set. For example, start 1000 and end 3500 give
        // 2500.
        val reactionTime = endTime - _startTime
        _answerTimeList.add(reactionTime)
    }

    /**
     * Returns the backing list itself, so callers can change it.
     */
    val answerTimeList get() = _answerTimeList


    var points: MutableList<Int> = mutableListOf()


    var startTime: Long
        get() = _startTime
        set(time) {
            _startTime = time
        }

    /**
     * Each call starts a separate coroutine in viewModelScope, and that coroutine is cancelled
     * when the ViewModel is cleared.
     */
    fun endLeague(requestBody: RequestBody) = viewModelScope.launch {
        _uiState.emitAll(quizRepository.endQuiz(requestBody))
    }
}
