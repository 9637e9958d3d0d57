/*
 * Handles thumbnail download states: success notifies SplashFragment, an error shows the loading
 * view's error state, and progress fills the last part of the bar.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

class ThumbnailResultCollector(val fragment: SplashFragment) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Success -> fragment.onDownloadThumbnailsSuccess()
            is State.Error -> {
                fragment.binding.loadingView.onError()
            }

            is State.Progress -> {
                // A progress of -1 is ignored and leaves the bar unchanged.
                if (value.progress == -1)
                    return
                // Maps 0–100 onto 90–100 with integer division, e.g. 45 gives 90 + 4 = 94.
                fragment.binding.loadingView.onLoading(90 + value.progress / 10)
            }
        }
    }
}
