package com.quatatec.unitionadbase.widget.logviewer;

import android.util.Log;

/**
 * The ad trace log.
 */
public final class TraceAdLogger {
    private static final String TAG = "TraceAdLogger";

    private TraceAdLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
