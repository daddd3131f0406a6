/*
 * Collects the coroutine flow helpers over real flows inside runBlocking. The helpers are
 * CombiningFlow, TransformFlow over WrappedFlow, collectFlow for a ChannelFlow, produce with its
 * completion callback, awaitClose, and the error-recovery lambdas. Each test drives a real
 * collector and compares the full list of values, so both order and count matter.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/** The coroutine flow pieces, collected over real flows. */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class FlowPiecesTest {
    @Test
    fun combinedFromFourSourcesOnEachNewValue() = runBlocking {
        val count = MutableStateFlow(1)
        // The combiner receives the latest value from each of the four sources, in array order.
        val combined = CombiningFlow(arrayOf(count, flowOf("a"), flowOf(2.5), flowOf(true))) { n, s, d, b -> "$n$s$d$b" }
        val seen = mutableListOf<String>()
        val job = launch { combined.take(2).toList(seen) }
        // The first combination must be seen before count changes, because a StateFlow keeps only
        // its latest value and setting it early could skip "1a2.5true".
        while (seen.isEmpty()) yield()
        // A new value on one source triggers a new combination with the other sources' latest
        // values.
        count.value = 2
        job.join()
        assertEquals(listOf("1a2.5true", "2a2.5true"), seen)
    }

    @Test
    fun transformEmitsThroughEachValueAndWrappedFlowPassesValuesOn() = runBlocking {
        val transformed = TransformFlow<Int, Int>(WrappedFlow(flowOf(1, 2, 3))) { emit(it); emit(it * 10) }
        // Each value is emitted twice, first as itself and then ten times itself, in source order.
        assertEquals(listOf(1, 10, 2, 20, 3, 30), transformed.toList())
    }

    @Test
    fun channelFlowAndProducerDeliverEveryValue() = runBlocking {
        val received = mutableListOf<Int>()
        // coroutineScope returns only after every child launched in it has finished, so received
        // is complete by the assertion.
        coroutineScope {
            collectFlow(channelFlow { for (i in 1..3) send(i) } as ChannelFlow<Int>, FlowCollector { received.add(it) }, this)
        }
        assertEquals(listOf(1, 2, 3), received)

        var completed = false
        // onCompletion receives null on normal completion, which sets completed.
        assertEquals(listOf(4, 5), produce<Int>(onCompletion = { completed = it == null }) { send(4); send(5) }.toList())
        assertTrue(completed)
    }

    @Test
    fun awaitCloseRunsItsCallbackOnceTheConsumerCancels() = runBlocking {
        var released = false
        val channel = produce<Int>(onCompletion = null) {
            send(1)
            // The producer stays suspended here until the consumer cancels, and then runs the
            // callback.
            awaitClose(this) { released = true }
        }
        assertEquals(1, channel.receive())
        channel.cancel()
        // The callback runs on the producer's coroutine, so the test yields until it has happened.
        while (!released) yield()
        try {
            // Called on the channel from outside its producer block, awaitClose must throw
            // IllegalStateException.
            awaitClose(channel as kotlinx.coroutines.channels.ProducerScope<*>)
            throw AssertionError("awaitClose ran outside its producer")
        } catch (expected: IllegalStateException) {
        }
    }

    @Test
    fun recoveryEmitsTheFallbackOnlyForMatchingErrors() = runBlocking {
        val recover = ExceptionRecoveryLambda<Int>({ it is IOException }, -1)
        // The IOException matches the predicate, so -1 follows the 1 already emitted.
        assertEquals(listOf(1, -1), flow { emit(1); throw IOException() }.catch { recover(this, it) }.toList())
        try {
            // IllegalStateException fails the predicate and is rethrown out of toList.
            flow<Int> { throw IllegalStateException() }.catch { recover(this, it) }.toList()
            throw AssertionError("a non-matching error was swallowed")
        } catch (expected: IllegalStateException) {
        }
        // IgnoreErrorLambda maps any error to null.
        assertEquals(null, IgnoreErrorLambda.INSTANCE(IOException()))
    }
}
