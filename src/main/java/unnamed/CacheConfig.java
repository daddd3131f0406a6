/*
 * Abstract cache settings tied to a CacheManager, the shared instance unless one is passed in;
 * subclasses supply the cache size in KB for a context and a thread count.
 */
package unnamed;

import android.content.Context;

public abstract class CacheConfig {
    public static final String KEY_CACHE_VERSION = "key_cache_version";
    public final CacheManager cacheManager;
    public CacheConfig(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    /** Settings on the process-wide CacheManager. */
    public CacheConfig() {
        this(CacheManager.getInstance());
    }

    /** Cache size in KB. */
    public abstract int getCacheSize(Context context);

    public abstract int getThreadCount();
}
