/*
 * Glide memory cache that holds no entries: sizes read zero, put and remove return null, and the
 * multiplier, clear and trim calls do nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;

/* Keeps nothing: every resource put into it is reported as removed right away. */
public class NoOpMemoryCache implements MemoryCache {
    /**
     * Must be set through setResourceRemovedListener before any non-null put, because put calls it
     * directly.
     */
    public MemoryCache.ResourceRemovedListener listener;

    @Override
    @Nullable
    public Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource) {
        if (resource != null) {
            // Because nothing is kept, the resource goes straight back to the listener so its
            // owner can release it.
            this.listener.onResourceRemoved(resource);
        }
        // Null tells the caller that no earlier resource was displaced for this key.
        return null;
    }

    @Override
    public void setResourceRemovedListener(@NonNull MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    @Nullable
    public Resource<?> remove(@NonNull Key key) {
        // Always null, since put never stores anything.
        return null;
    }

    @Override
    public long getCurrentSize() {
        return 0L;
    }

    @Override
    public long getMaxSize() {
        return 0L;
    }

    @Override
    public void setSizeMultiplier(float multiplier) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void trimMemory(int level) {
    }
}
