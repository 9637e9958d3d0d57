package ir.taldalia.zibaziteacher.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the throwable as State.Error; out Any admits a collector of any State type.
 */
suspend fun FlowCollector<State<out Any>>.emit(e: Throwable) = emit(State.Error(e))

/**
 * A catch handler that ends any State flow with State.Error of the thrown cause.
 */
fun <T> Any.apiCallErrorHandler(): suspend FlowCollector<State<T>>.(Throwable) -> Unit =
    { emit(State.Error(it)) }
