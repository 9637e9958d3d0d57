/*
 * Routes avatar download states to SplashFragment: success continues the splash sequence, an error
 * switches the loading view to its error state, and progress moves the loading bar.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

class AvatarListCollector(val fragment: SplashFragment) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        when (value) {

            is State.Success -> fragment.onDownloadAvatarsSuccess()

            is State.Error -> {
                fragment.binding.loadingView.onError()
            }

            is State.Progress -> {
                // A progress of -1 is ignored and leaves the bar as it is.
                if (value.progress == -1)
                    return
                // Maps 0–100 onto 65–85 with integer division, e.g. 50 gives 65 + 10 = 75.
                fragment.binding.loadingView.onLoading(65 + value.progress / 5)
            }
        }
    }
}
