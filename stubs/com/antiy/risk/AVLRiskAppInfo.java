// Part of the Antiy risk engine stand-in (see AVLRiskEngine): one scanned app or APK file; riskName is null when clean.
package com.antiy.risk;

public final class AVLRiskAppInfo {
    public final String appName;
    public final String packageName;
    public final String riskName;
    public final String path;

    AVLRiskAppInfo(String appName, String packageName, String riskName, String path) {
        this.appName = appName;
        this.packageName = packageName;
        this.riskName = riskName;
        this.path = path;
    }
}
