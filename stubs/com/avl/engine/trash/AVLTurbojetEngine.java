// Stands in for the Antiy trash engine (com.avl.engine.trash.AVLTurbojetEngine, not served). A trash scan walks
// the external storage on the caller's thread and collects the junk files: those in a cache, temp or log folder
// or named *.tmp / *.log / *.apk, leaving out the folders of the white-listed packages (Android/data/<package>).
package com.avl.engine.trash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AVLTurbojetEngine {
    private static final List<String> JUNK_DIRS = Arrays.asList("cache", ".cache", "temp", "tmp", "log", "logs");
    private static Context sContext;
    private static List<String> sWhite = new ArrayList<>();
    private static volatile boolean sStopped;
    private static volatile boolean sCleanStopped;

    private AVLTurbojetEngine() {
    }

    public static int init(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
        return sContext == null ? -1 : 0;
    }

    public static void setWhitePackageName(List<String> packages) {
        sWhite = new ArrayList<>(packages);
    }

    /** Code 0 with the set when done, -1 with null before init, 1 with the part found when stopped. */
    public static void scanTrash(AVLTrashScanListener<AVLTrashSet> listener) {
        listener.onScanStart();
        if (sContext == null) {
            listener.onScanFinish(-1, null);
            return;
        }
        sStopped = false;
        AVLTrashSet set = new AVLTrashSet();
        walk(Environment.getExternalStorageDirectory(), false, set, listener);
        group(set);
        listener.onScanFinish(sStopped ? 1 : 0, set);
    }

    private static void walk(File dir, boolean junk, AVLTrashSet set, AVLTrashScanListener<AVLTrashSet> listener) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (sStopped) {
                return;
            }
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                boolean white = "data".equals(dir.getName()) && sWhite.contains(file.getName());
                if (!white) {
                    walk(file, junk || JUNK_DIRS.contains(name), set, listener);
                }
            } else if (junk || name.endsWith(".tmp") || name.endsWith(".log") || name.endsWith(".apk")) {
                set.files.add(file);
                set.size += file.length();
                listener.onProcess(set.size);
            }
        }
    }

    public static void stopTrashScan() {
        sStopped = true;
    }

    /**
     * Sorts the files found into the set's groups: APK files; files under Android/data/<package> of an installed
     * app (its cache) or of one no longer installed (its leftovers); the other junk files.
     */
    private static void group(AVLTrashSet set) {
        PackageManager pm = sContext.getPackageManager();
        Map<String, AVLCacheTrashInfo> apps = new LinkedHashMap<>();
        for (File file : set.files) {
            String pkg = dataPackage(file);
            if (file.getName().toLowerCase().endsWith(".apk")) {
                AVLApkTrashInfo apk = new AVLApkTrashInfo(file);
                PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), 0);
                apk.state = archive == null ? 2 : installed(pm, archive.packageName) ? 0 : 1;
                apk.versionName = archive == null || archive.versionName == null ? "" : archive.versionName;
                set.apkTrash.add(apk);
            } else if (pkg != null) {
                AVLCacheTrashInfo app = apps.get(pkg);
                if (app == null) {
                    app = installed(pm, pkg) ? new AVLCacheTrashInfo(pkg, label(pm, pkg)) : new AVLUninstallTrashInfo(pkg);
                    apps.put(pkg, app);
                }
                app.add(new AVLTrashItemInfo(file));
            } else {
                set.trashFile.add(new AVLTrashItemInfo(file));
            }
        }
        for (AVLCacheTrashInfo app : apps.values()) {
            if (app instanceof AVLUninstallTrashInfo) {
                set.uninstallTrash.add((AVLUninstallTrashInfo) app);
            } else {
                set.cacheTrash.add(app);
            }
        }
    }

    /** The package of Android/data/<package>/... that holds the file, or null. */
    private static String dataPackage(File file) {
        for (File dir = file.getParentFile(); dir != null && dir.getParentFile() != null; dir = dir.getParentFile()) {
            File parent = dir.getParentFile();
            if ("data".equals(parent.getName()) && parent.getParentFile() != null
                    && "Android".equals(parent.getParentFile().getName())) {
                return dir.getName();
            }
        }
        return null;
    }

    private static boolean installed(PackageManager pm, String pkg) {
        try {
            pm.getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String label(PackageManager pm, String pkg) {
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return pkg;
        }
    }

    /**
     * Deletes the entries of the set that are marked for deletion, on the caller's thread, until done or stopped;
     * returns the bytes deleted.
     */
    public static long cleanTrash(AVLTrashSet set) {
        sCleanStopped = false;
        List<AVLTrashItemInfo> items = new ArrayList<>();
        items.addAll(set.apkTrash.getSubList());
        items.addAll(set.trashFile.getSubList());
        for (AVLCacheTrashInfo app : set.cacheTrash.getSubList()) {
            items.addAll(app.getSubList());
        }
        for (AVLUninstallTrashInfo app : set.uninstallTrash.getSubList()) {
            items.addAll(app.getSubList());
        }
        long cleaned = 0;
        for (AVLTrashItemInfo item : items) {
            if (sCleanStopped) {
                break;
            }
            long length = item.file.length();
            if (item.isNeedDelete() && item.file.delete()) {
                cleaned += length;
            }
        }
        return cleaned;
    }

    /** Stops a running {@link #cleanTrash}. */
    public static void stopTrashClean() {
        sCleanStopped = true;
    }
}
