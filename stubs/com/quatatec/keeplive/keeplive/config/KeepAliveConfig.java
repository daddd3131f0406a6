// Stands in for the keep-alive SDK's settings (com.quatatec.keeplive): the scheme in use, the notification its
// services would show, the run mode, the wake-up strategy and the listeners; the SDK is enabled unless set off.
package com.quatatec.keeplive.keeplive.config;

import android.app.Notification;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeepAliveListener;

public final class KeepAliveConfig {
    public enum WakeupStrategy { All, Normal, Activity }

    private static final KeepAliveConfig INSTANCE = new KeepAliveConfig();

    public static boolean isUserNewKeepAlive;
    public static Notification foregroundNotification;
    public static RunMode runMode = RunMode.getDefault();
    public static boolean enaWakePermission;
    public static final List<KeepAliveListener> keepAliveListeners = new ArrayList<>();

    public boolean enabled = true;
    public WakeupStrategy wakeupStrategy = WakeupStrategy.Normal;

    public static KeepAliveConfig getInstance() {
        return INSTANCE;
    }

    public WakeupStrategy getWakeupStrategy() {
        return wakeupStrategy;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
