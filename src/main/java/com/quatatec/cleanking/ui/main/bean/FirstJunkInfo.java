/*
 * Serializable, so it can travel in an Intent or Bundle. All four fields are set through setters
 * after construction, and a new instance starts with null strings and a size of 0.
 */
package com.quatatec.cleanking.ui.main.bean;

import java.io.Serializable;

/**
 * A junk item found on the storage: here an APK file (garbageCatalog is its path) with the app it installs.
 */
public class FirstJunkInfo implements Serializable {
    private String appName;
    private String appPackageName;
    private String garbageCatalog;
    /**
     * Stored as a long, and 0 until setTotalSize is called.
     */
    private long totalSize;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
