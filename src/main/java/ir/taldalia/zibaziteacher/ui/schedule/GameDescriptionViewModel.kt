/*
 * Serves live-game status and a stored date text to the game description screen through
 * GameInfoRepository. checkLive collects the repository's flow on the IO dispatcher and re-emits
 * each State into a shared flow. getDateText and setDateText block the calling thread until the
 * repository returns.
 */
package ir.taldalia.zibaziteacher.ui.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository
import ir.taldalia.zibaziteacher.model.live.LiveDataResult
import ir.taldalia.zibaziteacher.util.State
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll

class GameDescriptionViewModel @Inject constructor(
    private val gameInfoRepository: GameInfoRepository,
    ) :ViewModel() {
    /**
     * Default settings mean no replay and no buffer. A collector that subscribes after an emission
     * misses it, and with no collectors, emitted values are dropped.
     */
    private val _liveGame = MutableSharedFlow<State<LiveDataResult>>()
    val liveGame: SharedFlow<State<LiveDataResult>> = _liveGame.asSharedFlow()

    var selectGame:Boolean=false

    /**
     * Each call starts a separate collection, so two calls emit into the same flow concurrently.
     * The Job also ends when viewModelScope is cleared.
     */
    fun checkLive(): Job = viewModelScope.launch(Dispatchers.IO) {

        _liveGame.emitAll(gameInfoRepository.checkLive())
    }

    /**
     * runBlocking blocks the caller, including the main thread when called from UI code.
     */
    fun getDateText() =
    runBlocking {
            gameInfoRepository.getDateText()
        }

    fun setDateText(dateText:String) = runBlocking {
        gameInfoRepository.setDateText(dateText)
    }

}
