package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public class CustomDiskCacheStrategy extends il {
    @Override
    public boolean a(DataSource dataSource) {
        return false;
    }

    @Override
    public boolean a(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        // Returns false only for data read from the resource disk cache or memory cache, true for
        // every other source.
        boolean isFromImageCache = dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE;
        return !isFromImageCache;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return true;
    }
}
