/*
 * Passes a shown-avatar result to SplashFragment on success and puts the loading view into its
 * error state on failure; progress states are ignored.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.model.avatar.show.ShowAvatarResult
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

class ShowAvatarResultCollector(private val fragment: SplashFragment) :
    FlowCollector<State<ShowAvatarResult>> {
    override suspend fun emit(value: State<ShowAvatarResult>) {
        when (value) {

            is State.Success -> fragment.onShowAvatarSuccess(value.data)

            is State.Error -> {
                fragment.binding.loadingView.onError()
            }

            is State.Progress -> Unit
        }
    }
}
