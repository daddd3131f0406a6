/*
 * Stores Glide Option-to-value pairs and acts as a cache Key. Equality and hash code follow the
 * map contents, so two instances with the same entries count as the same key. get falls back to
 * the option's default when the option was never set. updateDiskCacheKey feeds every entry, in the
 * map's index order, into the digest through each option's own update method.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class LoadOptions implements Key {
    /**
     * CachedHashCodeArrayMap keeps its computed hash code until the map changes, so repeated
     * hashCode calls on an unchanged key do not walk every entry.
     */
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public void putAll(@NonNull LoadOptions other) {
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LoadOptions) {
            LoadOptions other = (LoadOptions) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @NonNull
    public <T> LoadOptions set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // Testing containsKey rather than checking get for null means a stored value always wins,
        // even if it equals the default. The default is used only for an option that has never
        // been put.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            // keyAt and valueAt walk the array map by index, so the digest covers each entry
            // exactly once.
            updateDigest(values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }

    public static <T> void updateDigest(@NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        // The unchecked cast holds because set pairs each Option<T> with a T, and putAll only
        // copies entries from another LoadOptions.
        option.update((T) value, messageDigest);
    }
}
