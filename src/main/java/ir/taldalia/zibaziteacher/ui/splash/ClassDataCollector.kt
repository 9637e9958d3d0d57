/*
 * Sends class-data states to SplashFragment's success and error handlers, and marks the loading
 * bar complete while the data is in progress.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.model.school.Class
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

class ClassDataCollector(val fragment: SplashFragment) : FlowCollector<State<Class>> {
    override suspend fun emit(value: State<Class>) {
        when (value) {

            is State.Success -> fragment.onClassDataSuccess(value.data)

            is State.Error -> {
                fragment.onClassDataError(value.error)
            }

            is State.Progress -> {
                // A progress of -1 is skipped, so the bar is not moved.
                if (value.progress == -1)
                    return
                // Any other progress value fills the bar to 100, whatever its size.
                fragment.binding.loadingView.onLoading(100)
            }
        }
    }
}
