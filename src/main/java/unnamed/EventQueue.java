/*
 * Thread-safe FIFO over an unbounded LinkedBlockingQueue, shared by the thread that puts and the
 * thread that polls.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Events in the order they were put (EventBus's PendingPostQueue, package-private there); poll(ms)
 * waits up to that long for one, poll() not at all.
 */
public final class EventQueue {
    public final LinkedBlockingQueue<EventEnvelope> envelopes = new LinkedBlockingQueue<>();

    public void put(EventEnvelope envelope) {
        envelopes.add(envelope);
    }

    public EventEnvelope poll() {
        return envelopes.poll();
    }

    public EventEnvelope poll(int maxMillisToWait) throws InterruptedException {
        // Returns null if the wait ends with the queue still empty; throws InterruptedException if
        // the waiting thread is interrupted.
        return envelopes.poll(maxMillisToWait, TimeUnit.MILLISECONDS);
    }
}
