/*
 * Reads the Android id through the application's resolver, so AppApplication.onCreate must have
 * run first; before that, getInstance returns null.
 */
package com.quatatec.cleanking.app;

import android.provider.Settings;

/**
 * Device facts gathered at app start.
 */
public final class ApplicationLoadHelper {
    private ApplicationLoadHelper() {
    }

    /** The device's id for ads: here the Android id, or "" when there is none. */
    public static String getOaid() {
        String id = Settings.Secure.getString(AppApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
