/*
 * Reports video-end request states to SplashFragment; success drops the Result payload, errors
 * reach the video-end handler, and progress moves the loading bar.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

class EndVideoResultCollector(val fragment: SplashFragment) : FlowCollector<State<Result>> {
    override suspend fun emit(value: State<Result>) {
        when (value) {

            is State.Success -> fragment.onEndVideoSuccess()

            is State.Error -> {
                fragment.onEndVideoError(value.error)
            }

            is State.Progress -> {
                // Raw progress is offset by 35 without scaling, e.g. 3 shows 38.
                fragment.binding.loadingView.onLoading(35 + value.progress)
            }
        }
    }
}
