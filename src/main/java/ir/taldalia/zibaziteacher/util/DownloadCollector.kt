/*
 * Passes every State<File> it receives on to the wrapped collector, which may accept any supertype
 * of it.
 */
package ir.taldalia.zibaziteacher.util

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

class DownloadCollector<T>(private val flow: FlowCollector<in State<File>>) : FlowCollector<State<File>> {


    override suspend fun emit(value: State<File>) =flow.emit(value)


}
