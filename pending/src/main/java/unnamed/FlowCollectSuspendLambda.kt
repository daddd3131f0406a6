package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspends until every value the source produces within scope reaches collector.
 */
suspend fun <T> collectFlow(flowSource: FlowSource<T>, collector: FlowCollector<T>, scope: CoroutineScope) {
    collector.emitAll(flowSource.produce(scope))
}
