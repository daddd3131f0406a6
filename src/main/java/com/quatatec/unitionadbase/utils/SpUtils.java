/*
 * Thin pass-through of boolean flags to the app's preference store, so the ad modules share its
 * keys and storage.
 */
package com.quatatec.unitionadbase.utils;

import unnamed.PrefsStore;

/**
 * The ad modules' flags, kept in the app's settings.
 */
public final class SpUtils {
    private SpUtils() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return PrefsStore.getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        PrefsStore.putBoolean(key, value);
    }
}
