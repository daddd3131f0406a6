/*
 * Collecting this Flow hands its source flows to combineFlows with a fresh null array sized to
 * them, then emits transform applied to array slots 0 to 3.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CombiningFlow<out T> constructor(private val flows: Array<out Flow<*>>, private val transform: suspend (Any?, Any?, Any?, Any?) -> T) : Flow<T> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<T>) {
        combineFlows(collector, flows, { arrayOfNulls<Any?>(flows.size) }, { emit(transform(it[0], it[1], it[2], it[3])) })
    }
}
