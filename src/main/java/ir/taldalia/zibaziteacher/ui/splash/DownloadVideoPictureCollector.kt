/*
 * Handles video picture download states: success notifies SplashFragment, an error shows the
 * loading view's error state, and progress is scaled onto the bar.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

class DownloadVideoPictureCollector(val fragment: SplashFragment) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Success -> fragment.onDownloadImageSuccess()
            is State.Error -> {
                fragment.binding.loadingView.onError()
            }

            is State.Progress -> {
                // Adds a tenth of the progress to 40 and truncates, e.g. 55 gives 45.5, shown as
                // 45.
                fragment.binding.loadingView.onLoading((40 + value.progress * 0.1).toInt())
            }
        }
    }
}
