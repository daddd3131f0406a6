/*
 * Reads and writes strings in the single private SharedPreferences file named by FILE, fetching it
 * from the application instance on every call. putString uses apply, so the disk write is queued
 * in the background, while a getString right after it in the same process already sees the new
 * value.
 */
package com.quatatec.cleanking.utils.prefs;

import android.content.Context;

import com.quatatec.cleanking.app.AppApplication;

/**
 * Preferences that survive the app's "clear data" paths; each presenter that uses them gets its own helper.
 */
public class NoClearSPHelper {
    static final String FILE = "no_clear";

    public void putString(String key, String value) {
        AppApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return AppApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
