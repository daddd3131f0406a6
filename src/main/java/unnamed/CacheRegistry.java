/*
 * Writes one preferences entry per key, stored under its md5.
 */
package unnamed;

import android.content.Context;

/** Records each cache that CacheManager opens: the key's md5 against its name, in SharedPreferences. */
public final class CacheRegistry {
    public static final String PREFS = "cache_registry";

    private CacheRegistry() {
    }

    public static void register(Context context, CacheKey key) {
        // Registering the same key again overwrites its name; apply writes to disk in the
        // background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(key.getMd5(), key.getName()).apply();
    }
}
