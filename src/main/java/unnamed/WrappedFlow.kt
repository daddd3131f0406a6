/*
 * Wraps a flow so that each collector is passed upstream inside a WrappedCollector that holds this
 * flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedFlow<T>(@JvmField val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(WrappedCollector(collector, this))
    }
}
