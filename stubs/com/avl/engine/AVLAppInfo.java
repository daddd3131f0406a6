// Part of the Antiy engine stand-in (see AVLEngine): one scanned app or APK file; virusName is null when clean.
package com.avl.engine;

public final class AVLAppInfo {
    public final String appName;
    public final String packageName;
    public final String path;
    public final String virusName;

    AVLAppInfo(String appName, String packageName, String path, String virusName) {
        this.appName = appName;
        this.packageName = packageName;
        this.path = path;
        this.virusName = virusName;
    }
}
