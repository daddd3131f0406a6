/*
 * Returns true exactly when the activity stack reports a top page; no system process list is
 * consulted.
 */
package unnamed;

import android.content.Context;

/**
 * Whether the app is running, i.e. has a live page in {@link ActivityStackManager}.
 */
public final class AppRunningChecker {

    private AppRunningChecker() {
    }

    public static boolean isAppRunning(Context context) {
        return ActivityStackManager.getTopActivity() != null;
    }
}
