/*
 * Each emit builds a new EmitLambda from the value and this collector, and suspends until that
 * lambda's emit finishes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collects a TransformFlow's upstream: each value is emitted through an EmitLambda. */
class ValueCollector(val parent: TransformFlow.Collecting) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = EmitLambda(value, this).emit()
}
