/*
 * Reads the application's Resources on every call and caches nothing, so each call returns the
 * current display metrics.
 */
package unnamed;

import com.quatatec.cleanking.app.AppApplication;

/** The screen's size in pixels. */
public final class ScreenInfo {
    private ScreenInfo() {
    }

    public static int getScreenWidth() {
        return AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return AppApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }
}
