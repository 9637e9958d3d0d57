/*
 * Passes dashboard fetch states to SplashFragment: success and error each go to their dashboard
 * handlers with the data or error, and progress sets a fixed bar value.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.model.dashboard.DashboardResult
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

class DashboardDataCollector(val fragment: SplashFragment) : FlowCollector<State<DashboardResult>> {
    override suspend fun emit(value: State<DashboardResult>) {
        when (value) {

            is State.Success -> fragment.onGetDashboardDataSuccess(value.data)

            is State.Error -> {
                fragment.onGetDashboardDataError(value.error)
            }

            is State.Progress -> {
                // A progress of -1 is ignored and leaves the bar untouched.
                if (value.progress == -1)
                    return
                // Every other progress value shows 32, whatever the actual amount.
                fragment.binding.loadingView.onLoading(32)
            }
        }
    }
}
