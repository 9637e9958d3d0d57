/*
 * Routes app-version check states to SplashFragment: success hands over the whole result, and an
 * error calls a handler that receives no error value.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.model.CheckAppVersionResult
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

class CheckAppVersionCollector(val fragment: SplashFragment) :
    FlowCollector<State<CheckAppVersionResult>> {
    override suspend fun emit(value: State<CheckAppVersionResult>) {
        when (value) {
            is State.Success -> fragment.onCheckVersionSuccess(value.data)
            is State.Error -> fragment.onCheckVersionError()

            is State.Progress -> {
                // Every progress value shows a fixed 5, the lowest mark any collector here sets.
                fragment.binding.loadingView.onLoading(5)
            }
        }
    }
}
