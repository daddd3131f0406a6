/*
 * getDeviceId gives HotFragment's feed request its custom user id; hideKeyboard closes the soft
 * keyboard of whichever view in the activity has focus.
 */
package com.quatatec.unitionadaction.lock.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The device id the feed is asked with, and the soft keyboard.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The oaid when there is one, else the device's Android id. */
    public static String getDeviceId(Context context, String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        // On Android 8 and later this value is scoped to the app's signing key and the user.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view or no input service there is no keyboard to hide, so nothing
        // happens.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
