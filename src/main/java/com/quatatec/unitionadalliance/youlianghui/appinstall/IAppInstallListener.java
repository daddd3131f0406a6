/*
 * Called by YlhApkInstallHelper with itself and one APK, so the receiver can check and install
 * that APK through the same helper.
 */
package com.quatatec.unitionadalliance.youlianghui.appinstall;

import com.qq.e.ads.dfa.GDTApk;

/**
 * Hears of each APK downloaded through an ad and not installed yet; the helper installs it.
 */
public interface IAppInstallListener {
    void onApkLoaded(YlhApkInstallHelper helper, GDTApk apk);
}
