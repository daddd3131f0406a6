/*
 * greenrobot EventBus subclass that owns a cached thread pool and delivers a queued envelope by
 * calling its subscriber method reflectively.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

/**
 * The greenrobot EventBus that AsyncEventDispatcher runs on, opening what the served bus keeps
 * package-private: its background executor and the call of one subscriber method with one event.
 */
public class EventBus extends org.greenrobot.eventbus.EventBus {
    /**
     * Cached pool: threads are made on demand and reused while idle, so submitted work does not
     * wait for a free thread.
     */
    public final ExecutorService executorService = Executors.newCachedThreadPool();

    public Executor getExecutor() {
        return executorService;
    }

    public void dispatch(EventEnvelope envelope) {
        try {
            envelope.subscriber.method.invoke(envelope.subscriber.subscriber, envelope.event);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the subscriber arrives wrapped; its cause is logged and
            // dispatch returns normally, so the calling thread keeps running.
            getLogger().log(Level.SEVERE, "Could not dispatch event: " + envelope.event.getClass()
                    + " to subscribing class " + envelope.subscriber.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            // Access errors are not logged but rethrown unchecked.
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
