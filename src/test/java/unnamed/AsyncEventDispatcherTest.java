/*
 * Feeds three events through AsyncEventDispatcher to a SubscriberMethod built by reflection. It
 * checks that they arrive in order on a thread other than the caller's, and that the failing
 * middle event does not stop the last one. The listener keeps events and threads in copy-on-write
 * lists because the dispatcher's thread writes them and the test thread reads them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AsyncEventDispatcherTest {
    public static class CleanListener {
        final List<String> events = new CopyOnWriteArrayList<>();
        final List<Thread> threads = new CopyOnWriteArrayList<>();
        /**
         * Set to three, one per enqueued event; the countdown sits in finally so the throwing
         * "bad" event still counts and await does not time out.
         */
        final CountDownLatch done = new CountDownLatch(3);

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        public void onCleaned(String event) {
            threads.add(Thread.currentThread());
            try {
                if (event.equals("bad")) {
                    throw new IllegalStateException(event);
                }
                events.add(event);
            } finally {
                done.countDown();
            }
        }
    }

    @Test
    public void postedEventsReachTheSubscriberInOrderOffTheCallersThread() throws Exception {
        CleanListener listener = new CleanListener();
        SubscriberMethod subscriber = new SubscriberMethod(listener, CleanListener.class.getMethod("onCleaned", String.class));
        AsyncEventDispatcher dispatcher = new AsyncEventDispatcher(new EventBus());

        dispatcher.enqueue(subscriber, "junk");
        dispatcher.enqueue(subscriber, "bad");
        dispatcher.enqueue(subscriber, "cache");

        assertTrue(listener.done.await(5, TimeUnit.SECONDS));
        // "bad" is missing because its handler threw before recording it, yet "cache", queued
        // after it, still arrived.
        assertEquals(Arrays.asList("junk", "cache"), listener.events);
        assertNotEquals(Thread.currentThread(), listener.threads.get(0));
    }
}
