/*
 * Static checks over Android system services. canShowFloatWindow is simply another name for
 * canDrawOverlays.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Whether the app may draw over other apps (the float-window permission), and whether it is online.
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

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and having no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // The network must report isConnected, so one that is still connecting reads as offline.
        return info != null && info.isConnected();
    }
}
