/*
 * Relies on super for the shared callbacks and adds a foreground tracker: a started-activity
 * counter, plus a background flag that onActivityStopped sets and onActivityStarted clears.
 */
package com.quatatec.cleanking.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.quatatec.cleanking.ui.main.activity.SplashADHotActivity;

import unnamed.ActivityStackManager;

/**
 * App-wide helpers that outlive a single screen, and the app's activity lifecycle hooks: those of
 * ActivityLifecycleCallbacksImpl, plus the hot start. It counts the started activities; when the app comes back
 * to the foreground after being in the background, the hot-start splash opens over the page it returns to.
 */
public class AppLifecyclesImpl extends ActivityLifecycleCallbacksImpl {
    /** Activities started and not yet stopped; 0 while the app is in the background. */
    private int startedCount;
    private boolean inBackground;

    /** Runs the task on the main thread after the delay. */
    public static void postDelay(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        // Post-increment compares the old count. If A was backgrounded (count 0, flag true),
        // restarting A tests 0 == 0, raises the count to 1 and opens the splash; a second activity
        // then sees 1 and does nothing.
        if (startedCount++ == 0 && inBackground) {
            inBackground = false;
            // a lock-screen page shown over other apps does not bring the app itself back
            if (!ActivityStackManager.isExcluded(activity.getClass())) {
                activity.startActivity(new Intent(activity, SplashADHotActivity.class));
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        // During a rotation the stopping activity reports isChangingConfigurations. The flag
        // therefore stays false when the count hits 0, and the restarted activity gets no splash.
        if (--startedCount == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }
}
