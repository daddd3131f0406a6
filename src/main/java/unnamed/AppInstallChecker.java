/*
 * Asks the package manager for the package's info and treats NameNotFoundException as not
 * installed. A null or empty name returns false before any lookup.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.quatatec.cleanking.app.AppApplication;

/**
 * Whether a package is installed on this device.
 */
public final class AppInstallChecker {
    private AppInstallChecker() {
    }

    public static boolean isInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            AppApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
