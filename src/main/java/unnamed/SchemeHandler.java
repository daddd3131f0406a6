/*
 * Entry point for incoming deep links. Every call first fills the shared name-to-class map that
 * DispatcherController reads, then dispatches the link and returns the dispatcher's answer.
 * Registration does real work only while the map is empty. Once the map is filled, later calls
 * skip straight to dispatch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quatatec.cleanking.scheme.controller.DispatcherController;

import java.util.Map;

/**
 * Hands a deep link to DispatcherController, after registering the app's screens for /native links.
 */
public final class SchemeHandler {
    private SchemeHandler() {
    }

    public static boolean handle(Activity activity, Intent intent) {
        registerScreens(activity);
        return DispatcherController.getInstance().dispatch(activity, intent);
    }

    /**
     * Registers, once, each screen that the manifest declares under its simple class name, so that
     * /native?name=VirusHomeActivity opens VirusHomeActivity.
     */
    static void registerScreens(Activity activity) {
        Map<String, Class<?>> map = DispatcherController.sNativeClassMap;
        // Locking the shared map stops two concurrent first calls from both filling it.
        synchronized (map) {
            // A non-empty map means registration has already run.
            if (!map.isEmpty()) {
                return;
            }
            try {
                PackageInfo info = activity.getPackageManager()
                        .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
                for (ActivityInfo screen : info.activities) {
                    Class<?> cls = Class.forName(screen.name);
                    // getSimpleName drops the package, so screen names must be unique across
                    // packages; otherwise a later class replaces an earlier one under the same
                    // key.
                    map.put(cls.getSimpleName(), cls);
                }
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                LogUtils.log(e.getMessage());
            }
        }
    }
}
