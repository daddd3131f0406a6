/*
 * Cache key whose identity is one array of all eight request parts; equals and hashCode both go
 * through that array element by element.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

import java.util.Arrays;
import java.util.Map;

/**
 * The memory-cache key that EngineKeyFactory builds: equal when every part of the request is equal.
 * Glide's own EngineKey is package-private.
 */
public class EngineKey {
    public final Object[] parts;

    public EngineKey(Object model, Key signature, int width, int height,
                     Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass,
                     Class<?> transcodeClass, Options options) {
        // Parts keep a fixed order and width and height are boxed, so keys from the same values
        // compare equal while swapped sizes do not.
        parts = new Object[] {model, signature, width, height, transformations, resourceClass, transcodeClass, options};
    }

    @Override
    public boolean equals(Object o) {
        // A key equals only another EngineKey; a null part matches only a null in the same place.
        return o instanceof EngineKey && Arrays.equals(parts, ((EngineKey) o).parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }
}
