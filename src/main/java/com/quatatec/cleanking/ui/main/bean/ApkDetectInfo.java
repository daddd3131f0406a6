package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.antiy.bean.ScanAppInfo;

/**
 * A row of the APK check's result: type 1 a risky APK (atInfo, the engine's finding), type 2 another APK file
 * (firstJunkInfo); checked rows are deleted by the clean.
 */
public class ApkDetectInfo {
    private final int deteType;
    private ScanAppInfo atInfo;
    private FirstJunkInfo firstJunkInfo;
    private boolean checkded;

    public ApkDetectInfo(int deteType, ScanAppInfo atInfo, boolean checkded) {
        this.deteType = deteType;
        this.atInfo = atInfo;
        this.checkded = checkded;
    }

    public ApkDetectInfo(int deteType, FirstJunkInfo firstJunkInfo) {
        this.deteType = deteType;
        this.firstJunkInfo = firstJunkInfo;
    }

    public int getDeteType() {
        return deteType;
    }

    public ScanAppInfo getAtInfo() {
        return atInfo;
    }

    public FirstJunkInfo getFirstJunkInfo() {
        return firstJunkInfo;
    }

    public boolean isCheckded() {
        return checkded;
    }

    public void setCheckded(boolean checkded) {
        this.checkded = checkded;
    }
}
