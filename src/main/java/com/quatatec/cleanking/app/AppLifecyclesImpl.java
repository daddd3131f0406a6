package com.quatatec.cleanking.app;

import android.os.Handler;
import android.os.Looper;

/** App-wide helpers that outlive a single screen. */
public class AppLifecyclesImpl {

    /** Runs the task on the main thread after the delay. */
    public static void postDelay(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
