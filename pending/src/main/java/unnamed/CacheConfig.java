package unnamed;

/**
 * Base for cache settings that share one cacheManager.
 */
public abstract class CacheConfig {
    public static final String KEY_CACHE_VERSION = "key_cache_version";
    public final ScanComponent cacheManager;
    public CacheConfig(ScanComponent cacheManager) {
        this.cacheManager = cacheManager;
    }
}
