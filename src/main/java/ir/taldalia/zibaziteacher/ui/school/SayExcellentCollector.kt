/*
 * Maps each State that a say-excellent flow emits to one MyClassFragment call: Success hands over
 * its data, Error its error and Progress its progress value, with nothing kept between emits.
 */
package ir.taldalia.zibaziteacher.ui.school

import ir.taldalia.zibaziteacher.model.excellent.SayExcellentResult
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards say-excellent results to the class screen.
 */
class SayExcellentCollector(private val fragment: MyClassFragment) :
    FlowCollector<State<SayExcellentResult>> {
    override suspend fun emit(value: State<SayExcellentResult>) {
        when (value) {
            is State.Success -> fragment.onSayExcellentSuccess(value.data)
            is State.Error -> fragment.onSayExcellentError(value.error)
            is State.Progress -> fragment.onSayExcellentLoading(value.progress)
        }
    }
}
