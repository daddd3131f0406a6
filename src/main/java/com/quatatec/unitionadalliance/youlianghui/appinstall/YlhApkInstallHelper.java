/*
 * Loads downloaded ad APKs through the GDT apk manager and installs them. The static
 * loadAppInstall builds a helper and creates a GDTApkManager from the application context, with a
 * callback that holds the helper, then asks it to load. hasApkInstalled checks a package name on
 * the device, and installApk hands an APK to the same manager.
 */
package com.quatatec.unitionadalliance.youlianghui.appinstall;

import android.app.Application;

import com.qq.e.ads.dfa.GDTApk;
import com.qq.e.ads.dfa.GDTApkManager;
import com.quatatec.unitionadalliance.youlianghui.utils.YlhUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

import unnamed.ApkManagerCallback;

public class YlhApkInstallHelper {
    public IAppInstallListener iAppInstallListener;
    /**
     * Stays null when no application context was available at load time, and installApk then does
     * nothing.
     */
    public GDTApkManager gdtApkManager;

    public YlhApkInstallHelper(IAppInstallListener iAppInstallListener) {
        this.iAppInstallListener = iAppInstallListener;
    }

    public static void loadAppInstall(IAppInstallListener iAppInstallListener) {
        new YlhApkInstallHelper(iAppInstallListener).loadYlhApkInstalled();
    }

    private void loadYlhApkInstalled() {
        Application application = ContextUtils.getContext();
        if (application != null) {
            gdtApkManager = new GDTApkManager(application, new ApkManagerCallback(this));
            gdtApkManager.loadGDTApk();
        }
    }

    public final boolean hasApkInstalled(GDTApk gdtApk) {
        Application application = ContextUtils.getContext();
        if (application == null) {
            return false;
        }
        // A null APK or an empty package name gives false.
        return gdtApk != null && YlhUtils.isAPKInstalled(application, gdtApk.getPackageName());
    }

    public final void installApk(GDTApk gdtApk) {
        if (gdtApkManager != null && gdtApk != null) {
            gdtApkManager.startInstall(gdtApk);
        }
    }

}
