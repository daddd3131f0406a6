package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Status bar height and screen width in pixels.
 */
public final class StatusBarUtil2 {

    private StatusBarUtil2() {
    }

    /**
     * The system's status_bar_height dimension; 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
