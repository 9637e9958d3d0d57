package ir.taldalia.zibaziteacher.util

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike downloadFailure, this leaves any file on disk in place.
 */
suspend fun FlowCollector<State<File>>.emitDownloadError(e: Throwable) = emit(State.Error(e))

/**
 * The outer catch of a download, for what escapes downloadCatchHandler.
 */
fun downloadOuterCatchHandler(): suspend FlowCollector<State<File>>.(Throwable) -> Unit =
    { emitDownloadError(it) }
