/*
 * Runs download helpers and caches against a real Robolectric context, real files and real
 * threads. It covers the connection count chosen by file size, named pool threads, and the disk
 * cache and lock shared by key digest. It also covers the memory-cache size, removing cached
 * answers by class, the retry predicate, and per-thread date formatters.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Download helpers and the caches, with a real context, files and threads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAndCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A key for the cache of one named thing; equal names write equal digests. */
    static final class NameKey implements CacheKey {
        final String name;

        NameKey(String name) {
            this.name = name;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Only the name enters the digest, which is why two separate NameKey("images") objects
            // open the same cache.
            messageDigest.update(name.getBytes(CHARSET));
        }

        @Override
        public String getName() {
            return name;
        }
    }

    @Test
    public void connectionsGrowWithTheFileSizeAndPoolThreadsAreNamed() throws Exception {
        FileDownloadHelper.ConnectionCountAdapter counter = new SizeConnectionCounter();
        long mb = 1024 * 1024;
        long[] sizes = {mb - 1, mb, 5 * mb, 50 * mb, 100 * mb};
        for (int i = 0; i < sizes.length; i++) {
            // Traced: just under 1 MB gives 1 connection, exactly 1 MB gives 2, 5 MB gives 3, 50
            // MB gives 4 and 100 MB gives 5, so each size boundary counts as reached when hit
            // exactly.
            assertEquals(i + 1, counter.determineConnectionCount(1, "http://x/a.apk", "a.apk", sizes[i]));
        }

        ThreadPoolExecutor pool = ThreadPools.createFixedPool(2, "apk");
        String name = pool.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS);
        pool.shutdown();
        // The thread name joins the "FileDownloader-" prefix, the given name and a counter that
        // starts at 1.
        assertEquals("FileDownloader-apk1", name);
    }

    @Test
    public void cacheWrittenReadBackAndClearedOnDisk() throws Exception {
        CacheManager manager = CacheManager.getInstance();
        Cache cache = manager.getCache(context, new NameKey("images"));
        cache.put("a/b.png", "png".getBytes(StandardCharsets.UTF_8));

        // another key with the same digest opens the same cache and lock
        Cache again = manager.getCache(context, new NameKey("images"));
        // Caches and locks are looked up by the key's digest, not by object identity, so an equal
        // name returns the same instances.
        assertSame(cache, again);
        assertSame(manager.getLock(new NameKey("images")), manager.getLock(new NameKey("images")));
        assertArrayEquals("png".getBytes(StandardCharsets.UTF_8), again.get("a/b.png"));
        // The cache directory sits directly under the context's cache dir.
        assertTrue(((DiskCache) cache).dir.getParentFile().equals(context.getCacheDir()));

        cache.clear();
        assertNull(cache.get("a/b.png"));
        // A different name gets its own cache, an empty name gets no cache, and a null key gets no
        // lock.
        assertNotSame(cache, manager.getCache(context, new NameKey("videos")));
        assertNull(manager.getCache(context, new NameKey("")));
        assertNull(manager.getLock(null));
    }

    @Test
    public void memoryCacheSizeFollowsTheMemoryClassUpTo500Kb() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        MemoryCacheConfig config = new MemoryCacheConfig();
        shadowOf(am).setMemoryClass(64);
        // A memory class of 64 gives 327, while 256 is capped at the 500 limit.
        assertEquals(327, config.getCacheSize(context));
        shadowOf(am).setMemoryClass(256);
        assertEquals(500, config.getCacheSize(context));
        // The config holds the shared CacheManager instance rather than a new one.
        assertSame(CacheManager.getInstance(), config.cacheManager);
    }

    @Test
    public void classListDropsTheRecordsOfThoseClasses() throws Exception {
        CacheStore store = new CacheStore();
        // One record holds a String and the other an Integer, so removing String.class should
        // touch only "/user".
        store.save("/user", "1", "", "name", null);
        store.save("/coins", "1", "", 12, null);
        ClassListMapper mapper = new ClassListMapper(new TaskPipeline(store, Collections.emptyList()));

        // blockingFirst waits for the count of removed records, which is 1: the String record.
        assertEquals(Integer.valueOf(1), mapper.apply(Collections.singletonList(String.class)).blockingFirst());
        assertNull(store.read("/user", "1", "", false, false, null));
        assertNotNull(store.read("/coins", "1", "", false, false, null));
    }

    @Test
    public void retryOnlyWhenParallelismIsOneBelowTheSubscribersAndTheCountAgrees() {
        // The lambda given here, count <= 4, is the count condition checked alongside the
        // parallelism rule.
        RetryPredicate predicate = new RetryPredicate(new RetryOperators(), count -> count <= 4);
        assertTrue(predicate.test(3, 4, null));
        // Fails because 2 is not one below 4.
        assertFalse(predicate.test(2, 4, null));
        // 4 is one below 5, yet the count condition rejects this case.
        assertFalse(predicate.test(4, 5, null));
    }

    @Test
    public void providerStartedWithTheListenersContextAndDatesFormattedPerThread() throws Exception {
        Context[] started = new Context[1];
        // onProvide hands the listener's own context to the callback.
        new ContextAwareListener(context).onProvide(c -> started[0] = c);
        assertSame(context, started[0]);

        DateFormatThreadLocal formats = new DateFormatThreadLocal();
        // A date string parsed and then formatted by the same thread's formatter comes back
        // unchanged.
        assertEquals("2024-01-02 03:04:05", formats.get().format(formats.get().parse("2024-01-02 03:04:05")));
        Object[] other = new Object[1];
        Thread thread = new Thread(() -> other[0] = formats.get());
        thread.start();
        thread.join();
        // Each thread gets its own formatter object, so no formatter is shared across threads.
        assertNotSame(formats.get(), other[0]);
    }

    /** An answer that is a set is kept like a list, and dropped with its element class. */
    @Test
    public void setAnswerIsKeptAndDroppedByItsElementClass() {
        CacheStore store = new CacheStore();
        store.save("/tags", "1", "", new LinkedHashSet<>(Arrays.asList("junk", "cache")), null);
        assertNotNull(store.read("/tags", "1", "", false, false, null));
        // Removing String.class counts the set as one record, matched by its element class.
        assertEquals(1, store.removeClasses(Collections.singletonList(String.class)));
    }
}
