package com.quatatec.cleanking.app;

import android.os.Handler;
import android.os.Looper;

/**
 * App-wide main-thread jobs.
 */
public final class AppLifecyclesImpl {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AppLifecyclesImpl() {
    }

    /** Runs the job on the main thread after delayMs. */
    public static void postDelay(Runnable job, long delayMs) {
        MAIN.postDelayed(job, delayMs);
    }
}
