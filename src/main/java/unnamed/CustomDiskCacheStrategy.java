/*
 * Glide disk cache policy that never stores or decodes raw source data, and writes transformed
 * resources only when they did not come from a cache.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CustomDiskCacheStrategy extends DiskCacheStrategy {
    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return false;
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        // Example: a resource from RESOURCE_DISK_CACHE or MEMORY_CACHE returns false and is not
        // stored again; one from REMOTE returns true.
        boolean isFromImageCache = dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE;
        return !isFromImageCache;
    }

    @Override
    public boolean decodeCachedData() {
        return false;
    }

    @Override
    public boolean decodeCachedResource() {
        return true;
    }
}
