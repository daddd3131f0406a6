// Stands in for the GDT ("YLH", youlianghui) ad SDK, which no registry serves: no network.
// An APK downloaded through an ad: its file, package and app name.
package com.qq.e.ads.dfa;

import java.io.File;

public class GDTApk {
    public final File file;
    private final String packageName;
    private final String appName;

    public GDTApk(File file, String packageName, String appName) {
        this.file = file;
        this.packageName = packageName;
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
