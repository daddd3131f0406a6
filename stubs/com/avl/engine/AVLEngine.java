// Stands in for the Antiy virus engine (com.avl.engine.AVLEngine, not served). It scans the installed packages
// or the APK files at the given paths on the caller's thread and reports each item through the listener; an item's
// virus name comes from the "virus" lines of the local list (AVLLibrary). No network: updating the library
// re-reads that list and tells whether it changed since the last scan or update.
package com.avl.engine;

import android.content.Context;

import java.util.List;

public final class AVLEngine {
    private static Context sContext;
    private static volatile boolean sStopped;
    private static volatile boolean sUpdating;
    private static List<AVLLibrary.Entry> sLibrary;

    private AVLEngine() {
    }

    public static void setNetworkEnabled(boolean enabled) {
    }

    /** 0 when ready, -1 without a context. */
    public static int init(Context context) {
        if (context == null) {
            return -1;
        }
        sContext = context.getApplicationContext();
        return 0;
    }

    public static String getSDKVersion() {
        return "local-1.0";
    }

    /** Scans the installed packages; -5 before init. */
    public static int scanInstalled(Context context, AVLScanListener listener) {
        if (sContext == null || context == null) {
            return -5;
        }
        run(context, AVLLibrary.installedApps(context), listener);
        return 0;
    }

    /** Scans the APK files at these paths; -5 before init. */
    public static int scan(Context context, List<String> paths, AVLScanListener listener) {
        if (sContext == null || context == null) {
            return -5;
        }
        run(context, AVLLibrary.apkFiles(context, paths), listener);
        return 0;
    }

    private static void run(Context context, List<AVLLibrary.Target> targets, AVLScanListener listener) {
        sStopped = false;
        sLibrary = AVLLibrary.load(context);
        listener.scanCount(targets.size());
        for (AVLLibrary.Target target : targets) {
            if (sStopped) {
                listener.scanStop();
                return;
            }
            AVLLibrary.Entry entry = AVLLibrary.find(sLibrary, "virus", target);
            listener.scanSingleEnd(new AVLAppInfo(target.appName, target.packageName, target.path,
                    entry == null ? null : entry.name));
        }
        listener.scanFinished();
    }

    public static void stopScan(Context context) {
        sStopped = true;
    }

    /**
     * Re-reads the library: the listener hears 1 when it differs from the one the last scan or update read,
     * else 0. Returns 0 when started, -5 before init, -3 while an update runs.
     */
    public static int update(AVLUpdateListener listener) {
        if (sContext == null) {
            return -5;
        }
        if (sUpdating) {
            return -3;
        }
        sUpdating = true;
        List<AVLLibrary.Entry> now = AVLLibrary.load(sContext);
        boolean changed = sLibrary == null || !text(now).equals(text(sLibrary));
        sLibrary = now;
        sUpdating = false;
        listener.updateEnd(changed ? 1 : 0);
        return 0;
    }

    public static void stopUpdate() {
        sUpdating = false;
    }

    private static String text(List<AVLLibrary.Entry> entries) {
        StringBuilder builder = new StringBuilder();
        for (AVLLibrary.Entry e : entries) {
            builder.append(e.kind).append(' ').append(e.target).append(' ').append(e.name).append(' ').append(e.text).append('\n');
        }
        return builder.toString();
    }
}
