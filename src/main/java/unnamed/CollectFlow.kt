/*
 * Drains a ChannelFlow into a collector. The flow produces a channel in the given scope, and
 * everything received from it is emitted. It uses an internal coroutines API, hence the opt-in.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Suspends until every value the source produces within scope reaches collector.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> collectFlow(flowSource: ChannelFlow<T>, collector: FlowCollector<T>, scope: CoroutineScope) {
    collector.emitAll(flowSource.produceImpl(scope))
}
