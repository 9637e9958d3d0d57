/*
 * Drives SplashFragment's forceUpdateDialog from a flow that downloads a File: success hands the
 * file to the dialog, an error calls its onError, and progress sets its progress property.
 */
package ir.taldalia.zibaziteacher.ui.splash

import ir.taldalia.zibaziteacher.util.State

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

class NewVersionCollector(val fragment: SplashFragment) : FlowCollector<State<File>> {
    override suspend fun emit(value: State<File>) {
        when (value) {
            is State.Success -> fragment.forceUpdateDialog.run { onSuccess(value.data) }

            is State.Error -> fragment.forceUpdateDialog.run { onError() }

            is State.Progress -> {
                // Zero progress is skipped, so the dialog only receives nonzero values.
                if (value.progress == 0)
                    return
                fragment.forceUpdateDialog.run { progress = value.progress }
            }
        }
    }
}
