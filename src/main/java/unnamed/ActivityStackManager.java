package unnamed;

import android.app.Activity;
import android.app.ActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities in creation order, kept by the lifecycle callbacks
 * (ActivityLifecycleCallbacksImpl adds on create and removes on destroy).
 */
public final class ActivityStackManager {
    /** Pages in this package are shown over other apps and do not count as app pages in analytics. */
    private static final String LOCK_SCREEN_PACKAGE = "com.quatatec.cleanking.ui.lockscreen.";
    private static final List<Activity> STACK = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static synchronized void addActivity(Activity activity) {
        STACK.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        STACK.remove(activity);
    }

    /**
     * True while the stack holds exactly one activity, i.e. right after the first one was added.
     */
    public static synchronized boolean isFirstActivity() {
        return STACK.size() == 1;
    }

    public static synchronized Activity getTopActivity() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
    }

    /**
     * The most recent live instance of the class, or null.
     */
    public static synchronized Activity getActivity(Class<?> cls) {
        for (int i = STACK.size() - 1; i >= 0; i--) {
            if (STACK.get(i).getClass() == cls) {
                return STACK.get(i);
            }
        }
        return null;
    }

    public static boolean hasActivity(Class<?> cls) {
        return getActivity(cls) != null;
    }

    public static boolean isActivityExist(Class<?> cls) {
        return hasActivity(cls);
    }

    /**
     * Lock-screen pages are left out of the analytics page resume and pause calls.
     */
    public static boolean isExcluded(Class<?> cls) {
        return cls.getName().startsWith(LOCK_SCREEN_PACKAGE);
    }

    /**
     * A lock-screen page may open only while the app itself is not in the foreground.
     */
    public static boolean canShowLockScreen() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
