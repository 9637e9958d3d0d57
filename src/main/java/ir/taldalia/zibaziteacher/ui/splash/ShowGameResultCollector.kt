/*
 * Passes game-list results to SplashFragment on success; on failure it logs and then shows the
 * loading view's error state, and any nonzero progress moves the bar to a fixed mark.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.model.game.ShowGamesResult
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.logger

import kotlinx.coroutines.flow.FlowCollector

class ShowGameResultCollector(private val fragment: SplashFragment) :
    FlowCollector<State<ShowGamesResult>> {
    override suspend fun emit(value: State<ShowGamesResult>) {
        when (value) {

            is State.Success -> fragment.onShowGameSuccess(value.data)

            is State.Error -> {
                // Logs a fixed number and then the error under the same tag, before the error
                // state is shown.
                logger(8, "oiejosjedsoswjedofwejowej")
                logger(value.error, "oiejosjedsoswjedofwejowej")
                fragment.binding.loadingView.onError()
            }

            is State.Progress -> {
                // Zero progress is ignored, so the bar only moves once a nonzero value arrives.
                if (value.progress == 0)
                    return
                // Every nonzero progress shows 85, whatever its size.
                fragment.binding.loadingView.onLoading(85)
            }
        }
    }
}
