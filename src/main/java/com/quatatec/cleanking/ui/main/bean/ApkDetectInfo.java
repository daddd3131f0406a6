/*
 * Holds one of two payloads, selected by deteType. The risk constructor sets riskInfo and the
 * initial check; the junk constructor sets firstJunkInfo. The other payload stays null, so readers
 * must branch on getDeteType before calling either getter.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.antiy.bean.ScanAppInfo;

/**
 * A row of the APK check's result: type 1 a risky APK (riskInfo, the engine's finding), type 2 another APK file
 * (firstJunkInfo); checked rows are deleted by the clean.
 */
public class ApkDetectInfo {
    private final int deteType;
    private ScanAppInfo riskInfo;
    private FirstJunkInfo firstJunkInfo;
    private boolean checkded;

    public ApkDetectInfo(int deteType, ScanAppInfo riskInfo, boolean checkded) {
        this.deteType = deteType;
        this.riskInfo = riskInfo;
        this.checkded = checkded;
    }

    /**
     * A row built this way starts unchecked until setCheckded changes it.
     */
    public ApkDetectInfo(int deteType, FirstJunkInfo firstJunkInfo) {
        this.deteType = deteType;
        this.firstJunkInfo = firstJunkInfo;
    }

    public int getDeteType() {
        return deteType;
    }

    public ScanAppInfo getRiskInfo() {
        return riskInfo;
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
