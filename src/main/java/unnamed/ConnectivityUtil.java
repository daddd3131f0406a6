package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app may draw over other apps (the float-window permission).
 */
public final class ConnectivityUtil {

    private ConnectivityUtil() {
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static boolean canShowFloatWindow(Context context) {
        return canDrawOverlays(context);
    }
}
