/*
 * Formats a time for the lock-screen clock.
 */
package com.quatatec.unitionadaction.lock.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The clock text of the lock screen.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** Hours and minutes, in 24-hour or 12-hour form as the device is set. */
    public static String getHourString(Context context, long millis) {
        // At 13:05 the 24-hour form gives "13:05" and the 12-hour form "01:05", with no AM/PM
        // marker.
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
