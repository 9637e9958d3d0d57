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

/**
 * The first catch of a download: deletes the partial file and emits the error.
 */
fun downloadCatchHandler(dir: File, name: String): suspend FlowCollector<State<File>>.(Throwable) -> Unit =
    { downloadFailure(dir, name, it) }
