/*
 * Delegates every emit straight to the downstream collector and suspends for as long as downstream
 * does. The wrapping flow is kept as a public reference alongside.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of a WrappedFlow on to the downstream collector unchanged. */
class WrappedCollector<T>(private val downstream: FlowCollector<T>, val flow: WrappedFlow<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}
