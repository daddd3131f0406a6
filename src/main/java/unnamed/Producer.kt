/*
 * Starts producer coroutines that hand out a channel. produce makes a Channel of the requested
 * capacity and wraps it in a ProducerCoroutine under the scope's context. It then starts the block
 * on that coroutine and returns the same object as the ReceiveChannel the consumer reads. Inside
 * the block, awaitClose keeps the producer suspended until the channel is closed, then runs the
 * given cleanup callback. The second produce differs only by attaching a completion callback
 * before the start.
 */
@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package unnamed

import kotlin.BuilderInference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Only the producer coroutine itself may call this, because its Job is the ProducerScope passed
 * in; any other caller fails here.
 */
@ExperimentalCoroutinesApi
public suspend fun awaitClose(channel: ProducerScope<*> , producer:Producer<Unit> = {}) {
    // The identity check works because a ProducerCoroutine is its own Job, so the context's Job
    // equals the scope only inside that producer's own block.
    if (coroutineContext[Job] !== channel) error("awaitClose() can be invoke only from the producer context")
    try {
        // Suspends until the channel is closed; the close handler resumes the waiter.
        suspendCancellableCoroutine<Unit> { cont ->
            channel.invokeOnClose { cont.resume(Unit) }
        }
    } catch (e: Throwable) {
        // Runs the callback on cancellation or failure too, then rethrows so the cause still
        // propagates.
        producer.invoke()
        throw e
    }
    // Reached after a normal close; the default callback does nothing.
    producer.invoke()
}

@ExperimentalCoroutinesApi
public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // Capacity 0 gives a rendezvous channel: each send waits for a matching receive.
    val channel = Channel<E>(capacity)
    // Combines the scope's context with the given context, whose elements take precedence.
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // The coroutine is both the block's receiver and the returned channel.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}

@InternalCoroutinesApi
fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onCompletion: ((cause: Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit ): ReceiveChannel<E> {
    val channel = Channel<E>(capacity)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)

    // Registered before start so the callback cannot miss a completion.
    onCompletion?.let {
        // The callback receives null when the block completes normally and the cause otherwise.
        coroutine.invokeOnCompletion(onCompletion)
    }
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}

typealias Producer<E> = () -> E
