/*
 * Joins a coroutine and its channel in one object: every Channel call is delegated to _channel,
 * and the way the coroutine ends decides how that channel ends. Normal completion closes it,
 * cancellation or failure closes it with the cause, and an explicit cancel cancels channel and
 * coroutine with one CancellationException.
 */
package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.handleCoroutineException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine that produce starts: the producer block's ProducerScope and the channel handed to the
 * consumer. The channel closes when the block ends and fails with its error (kotlinx-coroutines keeps its
 * own ProducerCoroutine internal).
 */
@OptIn(InternalCoroutinesApi::class)
class ProducerCoroutine<E>(parentContext: CoroutineContext, private val _channel: Channel<E>) :
    AbstractCoroutine<Unit>(parentContext, true, true), ProducerScope<E>, Channel<E> by _channel {

    /**
     * Sends from the block go through this object and on to _channel by delegation.
     */
    override val channel: SendChannel<E> get() = this

    override val isActive: Boolean get() = super.isActive

    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // close returns false when the channel was already closed; only then, and only if handled
        // is false, is the cause passed to the context's exception handler.
        if (!_channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun cancel(cause: CancellationException?) {
        // A repeated cancel returns early.
        if (isCancelled) return
        cancelInternal(cause ?: CancellationException("$this was cancelled"))
    }

    @Deprecated("Kept for binary compatibility", level = DeprecationLevel.HIDDEN)
    override fun cancel() = cancel(null as CancellationException?)

    @Deprecated("Kept for binary compatibility", level = DeprecationLevel.HIDDEN)
    override fun cancel(cause: Throwable?): Boolean {
        cancelInternal(cause ?: CancellationException("$this was cancelled"))
        return true
    }

    override fun cancelInternal(cause: Throwable) {
        // A cause that is not a CancellationException, say an IOException, is wrapped with the
        // same message and kept as its cause.
        val exception = cause as? CancellationException ?: CancellationException(cause.message).also { it.initCause(cause) }
        _channel.cancel(exception)
        cancelCoroutine(exception)
    }
}
