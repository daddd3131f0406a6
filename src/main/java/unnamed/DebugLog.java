/*
 * Logs a message at debug level under one fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * Debug-level log of activity creation and destruction.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String msg) {
        // String.valueOf logs a null message as the text null.
        Log.d(TAG, String.valueOf(msg));
    }
}
