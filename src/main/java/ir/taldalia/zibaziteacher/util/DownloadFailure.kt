package ir.taldalia.zibaziteacher.util

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

/**
 * Deletes dir/name before emitting the error; a failed delete is ignored.
 */
suspend fun FlowCollector<State<File>>.downloadFailure(dir: File, name: String, e: Throwable) {
    File(dir, name).delete()
    emit(State.Error(e))
}
