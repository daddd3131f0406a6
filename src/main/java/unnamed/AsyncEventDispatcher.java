package unnamed;

import java.util.logging.Level;

/**
 * Drains queued events with at most one executor task at a time. running is true while a drain
 * task is active.
 */
public final class AsyncEventDispatcher implements Runnable, EventDispatcher {

    public final EventQueue queue;
    public final EventBus eventBus;
    public volatile boolean running;

    public AsyncEventDispatcher(EventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new EventQueue();
    }

    @Override
    public void enqueue(SubscriberMethod subscriber, Object event) {
        EventEnvelope envelope = EventEnvelope.create(subscriber, event);
        // Enqueue and the running check share the lock, so an event added while the loop exits
        // still starts a new task.
        synchronized (this) {
            queue.put(envelope);

            if (!running) {
                running = true;
                eventBus.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean drained = false;
        try {
            while (true) {
                // A bounded wait lets an idle drain task end instead of blocking forever.
                EventEnvelope envelope = queue.poll(1000);
                if (envelope == null) {
                    synchronized (this) {
                        // Re-check under the lock so a concurrent enqueue is not missed
                        envelope = queue.poll();
                        if (envelope == null) {
                            running = false;
                            drained = true;
                            return;
                        }
                    }
                }
                eventBus.dispatch(envelope);
            }
        } catch (InterruptedException e) {
            eventBus.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // Cleared on interruption too, so the next enqueue starts a fresh task; a drained queue
            // cleared it under the lock, where a new enqueue may already have set it again.
            if (!drained) {
                running = false;
            }
        }
    }

}
