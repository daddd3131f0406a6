/*
 * Sizes a memory cache from the device's per-app memory class and fixes its thread count at two.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 内存缓存策略
 */
public final class MemoryCacheConfig extends CacheConfig {

    /**
     * 内存使用比例
     */
    public static final float MEMORY_FRACTION = 0.005f;
    /**
     * 缓存的最大阀值
     */
    public static final int MAX_SIZE_KB = 500;

    @Override
    public int getCacheSize(Context context) {
        // The memory class is in megabytes, and multiplying by 0.005 and 1024 gives kilobytes: 64
        // MB gives 327, while 256 MB gives 1310 and is capped to 500.
        int size = (int) (((ActivityManager) context.getSystemService
                (Context.ACTIVITY_SERVICE)).getMemoryClass() * MEMORY_FRACTION * 1024);

        if (size >= MAX_SIZE_KB) {
            size = MAX_SIZE_KB;
        }

        return size;
    }

    @Override
    public int getThreadCount() {
        return 2;
    }
}
