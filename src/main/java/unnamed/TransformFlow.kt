/*
 * A Flow that, when collected, collects its upstream into a ValueCollector, which passes each
 * value on through an EmitLambda. Collecting carries the flow and its downstream collector into
 * that step. getTransform returns the transform cast to a two-argument suspend function, so it can
 * be called without the generic types.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Runs transform for every upstream value, emitting into the collector; each value goes through an EmitLambda. */
class TransformFlow<T, R>(private val upstream: Flow<T>, private val transform: suspend FlowCollector<R>.(T) -> Unit) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(ValueCollector(Collecting(this, collector as FlowCollector<Any?>)))
    }

    /** One collection: the flow and the collector that its values go to. */
    class Collecting(val owner: TransformFlow<*, *>, val collector: FlowCollector<Any?>)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun getTransform(owner: TransformFlow<*, *>) = owner.transform as suspend (FlowCollector<Any?>, Any?) -> Unit
    }
}
