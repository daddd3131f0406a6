/*
 * Contract for transforming a Glide image resource to a target size; because it extends CacheKey,
 * every transformer must also meet CacheKey's contract.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer<T> extends CacheKey {
    /**
     * outWidth and outHeight give the target size; implementations are also CacheKeys.
     */
    @NonNull
    Resource<T> transform(
            @NonNull Context context,
            @NonNull Resource<T> input,
            int outWidth,
            int outHeight
    );
}
