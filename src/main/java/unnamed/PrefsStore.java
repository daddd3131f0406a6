/*
 * Static getters and setters over the private app_prefs file, each looking the file up again
 * through AppApplication. Puts use apply(), which changes the in-memory values at once and writes
 * to disk in the background, so a get right after a put already sees the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatatec.cleanking.app.AppApplication;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public final class PrefsStore {
    static final String FILE = "app_prefs";

    private PrefsStore() {
    }

    /**
     * getSharedPreferences returns the same cached object for a given name within a process, so
     * calling it on each access is cheap.
     */
    static SharedPreferences prefs() {
        return AppApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
