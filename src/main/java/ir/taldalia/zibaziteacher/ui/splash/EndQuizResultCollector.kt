/*
 * Reports quiz-end request states to SplashFragment; success drops the result data, errors go to
 * the quiz-end handler, and any progress shows a fixed 15 on the bar.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.model.quiz.GamificationEndTestResult
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

class EndQuizResultCollector(val fragment: SplashFragment) :
    FlowCollector<State<GamificationEndTestResult>> {
    override suspend fun emit(value: State<GamificationEndTestResult>) {
        when (value) {
            is State.Success -> fragment.onEndQuizSuccess()
            is State.Error -> fragment.onEndQuizError(value.error)
            is State.Progress -> fragment.binding.loadingView.onLoading(15)
        }
    }
}
