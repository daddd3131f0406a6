// Stands in for the Baidu ads SDK's permission switches (com.baidu.mobads.MobadsPermissionSettings), which no
// registry serves: it only records what the app allows the SDK to read.
package com.baidu.mobads;

public final class MobadsPermissionSettings {
    static boolean readDeviceId, appList, location, storage;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        location = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        storage = allowed;
    }
}
