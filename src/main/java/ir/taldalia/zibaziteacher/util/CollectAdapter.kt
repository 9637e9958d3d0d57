/*
 * Wraps a plain callback as a FlowCollector, so each emitted value goes straight to emitter.
 */
package ir.taldalia.zibaziteacher.util

import kotlinx.coroutines.flow.FlowCollector

internal fun <T> flowCollectorOf(emitter: (T) -> Unit): FlowCollector<T> {
    return object : FlowCollector<T> {
        override suspend fun emit(value: T) = emitter(value)
    }
}
