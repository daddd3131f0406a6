/*
 * Runs kotlinx combineTransform over the given flows and forwards its output into collector. This
 * lets flows of mixed types be combined by a transform that takes an array.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

/**
 * Collects every flow at once and, as soon as each has a value and again whenever one emits, runs
 * transform on collector with the latest values in flow order, copied into an array from arrayFactory
 * (kotlinx-coroutines keeps its own combineInternal internal).
 */
suspend fun <R> combineFlows(
    collector: FlowCollector<R>,
    flows: Array<out Flow<*>>,
    arrayFactory: () -> Array<Any?>,
    transform: suspend FlowCollector<R>.(Array<Any?>) -> Unit
) {
    // Each latest array is copied into a fresh array from arrayFactory before transform sees it.
    // The factory's array must hold at least flows.size items, or copyInto throws.
    collector.emitAll(combineTransform<Any?, R>(flows.asList()) { latest -> transform(latest.copyInto(arrayFactory())) })
}
