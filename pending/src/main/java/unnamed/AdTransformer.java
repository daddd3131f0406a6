package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdTransformer<T> extends CacheKey {
    /**
     * outWidth and outHeight give the target size; implementations are also CacheKeys.
     */
    @NonNull
    wl<T> transform(
            @NonNull Context context,
            @NonNull wl<T> input,
            int outWidth,
            int outHeight
    );
}
