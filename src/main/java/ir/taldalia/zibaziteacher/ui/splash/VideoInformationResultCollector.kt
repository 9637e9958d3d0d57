/*
 * Sends educational-video information states to SplashFragment; unlike the other collectors here,
 * errors go to the fragment's general onError rather than a dedicated handler.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.model.education.info.EducationalVideoInformationResult
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

class VideoInformationResultCollector(private val fragment: SplashFragment) :
    FlowCollector<State<EducationalVideoInformationResult>> {
    override suspend fun emit(value: State<EducationalVideoInformationResult>) {
        // Progress is offset by 38 without scaling, e.g. 4 shows 42.
        when (value) {
            is State.Success -> fragment.onGetEducationalVideoSuccess(value.data)
            is State.Error -> fragment.onError(value.error)
            is State.Progress -> fragment.binding.loadingView.onLoading(38 + value.progress)
        }
    }
}
