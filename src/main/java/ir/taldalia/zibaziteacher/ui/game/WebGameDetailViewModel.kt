/*
 * Loads a web game's details: getGameDetail collects the repository's flow in viewModelScope and
 * pushes each State it emits into a StateFlow that the UI observes, starting at Progress.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository
import ir.taldalia.zibaziteacher.model.web.game.WebGameJson
import ir.taldalia.zibaziteacher.util.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebGameDetailViewModel @Inject constructor(
  private val gameInfoRepository: GameInfoRepository,
) : ViewModel() {

  private val _gameDetail: MutableStateFlow<State<WebGameJson>> = MutableStateFlow(State.Progress())
  val gameDetailInfo: StateFlow<State<WebGameJson>> = _gameDetail.asStateFlow()

  var errorCounter = 3

  /**
   * The id is sent to the repository as a string, and each call starts a separate collection that
   * the returned Job can cancel.
   */
  fun getGameDetail(gameId: Int): Job =
    viewModelScope.launch {
      gameInfoRepository.getWebGameInfo(
        gameId.toString()
      ).collect { _gameDetail.emit(it) }
    }
}
