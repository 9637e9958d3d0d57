/*
 * Keeps mutable battery and point values for the game web view and sends end-of-game data to
 * GameInfoRepository. Each State the repository produces is re-emitted through a SharedFlow.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GameWebViewViewModel @Inject constructor(
    private val gameInfoRepository: GameInfoRepository
) : ViewModel() {
    /**
     * Plain vars with no flow behind them; callers set and read them directly, and they live as
     * long as the ViewModel.
     */
    var battery = 0
    var point = 0

    /**
     * No replay and no buffer: emit suspends until every subscriber takes the value, a late
     * collector misses earlier states, and with no subscribers the value is dropped.
     */
    private val _endGameState = MutableSharedFlow<State<Result>>()
    val endGameResult: SharedFlow<State<Result>> = _endGameState.asSharedFlow()

    /**
     * Collects on Dispatchers.IO, unlike GameViewModel; collection stops when viewModelScope is
     * cancelled.
     */
    fun sendEndGameData(endGameData: EndGameData): Job = viewModelScope.launch(Dispatchers.IO) {
        gameInfoRepository.sendEndGameData(endGameData).collect {
            _endGameState.emit(it)
        }
    }
}
