package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/* Keeps nothing: every resource put into it is reported as removed right away. */
public class NoOpMemoryCache implements fm {
    public fm.ResourceRemovedListener listener;

    @Override
    @Nullable
    public wl<?> a(@NonNull pk key, @Nullable wl<?> resource) {
        // Never stores: a non-null resource goes straight to the removal listener, which must
        // therefore be set before any put.
        if (resource != null) {
            this.listener.a(resource);
        }
        return null;
    }

    @Override
    public void a(@NonNull fm.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    @Nullable
    public wl<?> a(@NonNull pk key) {
        // Lookups always miss.
        return null;
    }

    @Override
    public long b() {
        return 0L;
    }

    @Override
    public long getMaxSize() {
        return 0L;
    }

    @Override
    public void a(float multiplier) {
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int level) {
    }
}
