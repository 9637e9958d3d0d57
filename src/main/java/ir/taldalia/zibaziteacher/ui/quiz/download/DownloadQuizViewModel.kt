/*
 * Drives the download screen: it downloads a list of files, then starts the quiz, and sends the
 * other states to the screen through one shared flow. A Success from the download is not emitted;
 * it launches startLeague instead, and only the non-Progress states of that call reach the screen.
 */
package ir.taldalia.zibaziteacher.ui.quiz.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ir.taldalia.zibaziteacher.data.repository.AvatarRepository
import ir.taldalia.zibaziteacher.data.repository.QuizRepository
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.util.State

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DownloadQuizViewModel @Inject constructor(
    private val quizRepository: QuizRepository,
    private val downloadRepository: AvatarRepository
) :
    ViewModel() {
    /**
     * With no replay, states emitted while nothing collects uiState are not kept for later
     * collectors.
     */
    private val _uiState =
        MutableSharedFlow<State<*>>()
    val uiState: SharedFlow<State<*>> = _uiState.asSharedFlow()

    var errorCounter = 3

    fun downloadLeagueFiles(list: List<DownloadableFile>): Job = viewModelScope.launch {
        downloadRepository.downloadAvatars(list).collect {
            // Once the files are downloaded, the league is started instead of reporting success
            if (it is State.Success)
                startLeague()
            else
                _uiState.emit(it)
        }
    }

    private fun startLeague(): Job = viewModelScope.launch {
        quizRepository.startQuiz()
            .collect {
                // Progress states from starting the quiz are dropped, and only its other states
                // are emitted.
                if (it !is State.Progress) {
                    _uiState.emit(it)
                }
            }
    }

}
