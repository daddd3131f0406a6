// Stands in for the GDT ("YLH", youlianghui) ad SDK, which no registry serves: no network.
// An APK downloaded through an ad: its file and package.
package com.qq.e.ads.dfa;

import java.io.File;

public class GDTApk {
    public final File file;
    private final String packageName;

    public GDTApk(File file, String packageName) {
        this.file = file;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
