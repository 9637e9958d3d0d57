/*
 * Forwards challenge-list fetch states to SplashFragment: success passes only the response body
 * on, errors go to the fragment's challenge-list error handler, and progress updates the loading
 * bar.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.model.chllenge.info.ChallengeListResult
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

class ChallengeListResultCollector(private val fragment: SplashFragment) :
    FlowCollector<State<ChallengeListResult>> {
    override suspend fun emit(value: State<ChallengeListResult>) {
        when (value) {

            is State.Success -> fragment.onGetChallengeListSuccess(value.data.body)

            is State.Error -> fragment.onGetChallengeListError(value.error)

            is State.Progress -> {
                // Raw progress is offset by 48 without scaling, e.g. 2 shows 50.
                fragment.binding.loadingView.onLoading(48 + value.progress)
            }
        }
    }
}
