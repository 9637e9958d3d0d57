/*
 * Sends end-of-game data to GameInfoRepository and republishes each State it emits through a
 * StateFlow. The StateFlow starts in Progress, so observers see the latest upload state and a new
 * collector gets the current value at once.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository
import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.game.data.EndGameData
import ir.taldalia.zibaziteacher.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GameViewModel @Inject constructor(
    private val gameInfoRepository: GameInfoRepository
) : ViewModel() {

    /**
     * Starts as Progress so the screen shows loading before any result arrives; a StateFlow skips
     * an emission equal to its current value.
     */
    private val _sendEndGameData = MutableStateFlow<State<Result>>(State.Progress())
    val sendEndGameData: StateFlow<State<Result>> = _sendEndGameData.asStateFlow()

    /**
     * Each call starts a separate collection in viewModelScope that is cancelled when the
     * ViewModel is cleared; the returned Job lets a caller cancel just this upload.
     */
    fun sendEndGameData(endGameData: EndGameData): Job = viewModelScope.launch {
        gameInfoRepository.sendEndGameData(endGameData).collect {
            _sendEndGameData.emit(it)
        }
    }
}
