/*
 * Names each new thread from an atomic counter, so names stay distinct even when threads are
 * created concurrently.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Threads named cache-1, cache-2, ... for CacheManager's executor. */
public class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 1, so the first thread is cache-1.
     */
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "cache-" + count.getAndIncrement());
    }
}
