/*
 * Keeps one DiskCache and one LockState per cache-key md5, each in its own map guarded by that
 * map's monitor, and lazily builds a single-thread executor. A key counts only when its name and
 * md5 are both non-empty; otherwise both lookups return null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CacheManager {


    /**
     * Eager singleton returned by getInstance().
     */
    public static final CacheManager INSTANCE = new CacheManager();
    public static final ThreadFactory THREAD_FACTORY = new NamedThreadFactory();
    public final Map<String, Cache> caches = new HashMap<String, Cache>();
    public final Map<String, LockState> locks = new HashMap<String, LockState>();

    public ExecutorService executor = null;

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Builds a new pool when none exists or the old one was shut down. With one thread and a
     * 128-slot queue, a submission made while 128 tasks already wait is refused with
     * RejectedExecutionException. A construction failure is swallowed and the previous value,
     * possibly null, is returned.
     */
    public synchronized ExecutorService getExecutor() {
        try {
            if ( this.executor == null || this.executor.isShutdown() ) {
                // 创建最小数量为1个，最大数量为1个的线程池，任务队列的长度为128
                this.executor = new ThreadPoolExecutor(1, 1,
                        0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        THREAD_FACTORY
                );
            }
        } catch (final Throwable t) {
        }
        return this.executor;
    }

    private boolean isValidKey( final CacheKey key) {
        return key != null && !TextUtils.isEmpty(key.getName()) && !TextUtils.isEmpty(key.getMd5());
    }

    /**
     * The lookup and the insert both run under the locks monitor, so concurrent callers with the
     * same md5 always get the same LockState.
     */
    public LockState getLock( final CacheKey key) {
        synchronized ( locks ) {
            if ( !isValidKey( key ) ) {
                return null;
            }
            final String md5 = key.getMd5();
            LockState lock = locks.get( md5 );
            if (lock == null) {
                try {
                    lock = new LockState();
                    try {
                        locks.put(md5, lock);
                    } catch (final Throwable ignored) {
                    }
                } catch (final Throwable t) {
                }
            }
            return lock;
        }
    }

    /**
     * Repeat calls for an md5 return the stored object. If building the DiskCache throws, null is
     * returned; if put or register throws, the new cache is still returned.
     */
    public Cache getCache(final Context context, final CacheKey key) throws Exception {
        if (!isValidKey(key) || context == null) {
            return null;
        }
        final String md5 = key.getMd5();
        synchronized (caches) {
            Cache cache = caches.get(md5);
            if (cache == null) {
                try {
                    final Context ctx = context.getApplicationContext();
                    cache = new DiskCache(ctx, key, true);
                    try {
                        caches.put(md5, cache);
                        CacheRegistry.register(context, key);
                    } catch (final Throwable e) {
                    }
                } catch (final Throwable e) {
                }
            }
            return cache;
        }
    }

    /**
     * Two volatile flags, both false at first, shared by all callers of getLock for the same md5.
     */
    class LockState {
        public volatile boolean loading;
        public volatile boolean loaded;

        public LockState() {
            this.loading = false;
            this.loaded = false;
        }
    }
}
