/*
 * Bridges the GDT SDK's APK query to the helper. Each APK found is checked against the installed
 * apps, and if it is not installed and a listener is set, it is passed on with the helper. Query
 * errors are only traced.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTApk;
import com.qq.e.ads.dfa.IGDTApkListener;
import com.quatatec.unitionadalliance.youlianghui.appinstall.YlhApkInstallHelper;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * Each APK the GDT SDK found downloaded through its ads goes to the helper's listener, unless its app is
 * installed already.
 */
public class ApkManagerCallback implements IGDTApkListener {
    public final YlhApkInstallHelper helper;

    public ApkManagerCallback(YlhApkInstallHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onApkLoad(GDTApk apk) {
        // The listener is read from the helper at call time, so a listener set later still gets
        // results.
        if (!helper.hasApkInstalled(apk) && helper.iAppInstallListener != null) {
            helper.iAppInstallListener.onApkLoaded(helper, apk);
        }
    }

    @Override
    public void onError(int code, String message) {
        TraceAdLogger.log("优量汇安装包查询失败 " + code + " " + message);
    }
}
