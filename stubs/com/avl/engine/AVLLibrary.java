// Part of the Antiy engine stand-in (com.avl.engine, com.antiy.risk, not served): the local "virus library".
// Verdicts come from a plain list, the settings file avl_library.txt: the copy in the app's files folder when
// there is one (a run or a test plants items there), else the one shipped in assets. It also lists what the
// engines scan: the installed packages (PackageManager) and the APK files of given paths.
package com.avl.engine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class AVLLibrary {
    public static final String FILE = "avl_library.txt";

    private AVLLibrary() {
    }

    /** One line of the list: kind (risk, virus, article), target (package or APK file name, or url), name, text. */
    public static final class Entry {
        public final String kind;
        public final String target;
        public final String name;
        public final String text;

        Entry(String[] f) {
            kind = f[0];
            target = f.length > 1 ? f[1] : "";
            name = f.length > 2 ? f[2] : "";
            text = f.length > 3 ? f[3] : "";
        }
    }

    /** An app or APK file to scan. */
    public static final class Target {
        public final String appName;
        public final String packageName;
        public final String path;

        Target(String appName, String packageName, String path) {
            this.appName = appName == null ? "" : appName;
            this.packageName = packageName == null ? "" : packageName;
            this.path = path == null ? "" : path;
        }
    }

    /** The list as it is now, in file order; "#" starts a comment line. */
    public static List<Entry> load(Context context) {
        List<Entry> entries = new ArrayList<>();
        File planted = new File(context.getFilesDir(), FILE);
        try (InputStream in = planted.exists() ? new FileInputStream(planted) : context.getAssets().open(FILE);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    entries.add(new Entry(line.split("\\s+", 4)));
                }
            }
        } catch (Exception e) {
            // no list: nothing is known as harmful
        }
        return entries;
    }

    /** The entry of this kind naming the target's package or its file name, or null. */
    public static Entry find(List<Entry> entries, String kind, Target target) {
        String fileName = new File(target.path).getName();
        for (Entry entry : entries) {
            if (entry.kind.equals(kind) && (entry.target.equals(target.packageName) || entry.target.equals(fileName))) {
                return entry;
            }
        }
        return null;
    }

    public static List<Target> installedApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<Target> targets = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            targets.add(new Target(app == null ? info.packageName : String.valueOf(app.loadLabel(pm)),
                    info.packageName, app == null ? null : app.sourceDir));
        }
        return targets;
    }

    /** The APK files at these paths; the package and label are read from each archive where it parses. */
    public static List<Target> apkFiles(Context context, List<String> paths) {
        PackageManager pm = context.getPackageManager();
        List<Target> targets = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            if (!file.isFile()) {
                continue;
            }
            PackageInfo info = null;
            try {
                info = pm.getPackageArchiveInfo(path, 0);
            } catch (RuntimeException e) {
                // not a readable archive: known by its file name only
            }
            String label = file.getName();
            if (info != null && info.applicationInfo != null) {
                info.applicationInfo.sourceDir = path;
                info.applicationInfo.publicSourceDir = path;
                label = String.valueOf(info.applicationInfo.loadLabel(pm));
            }
            targets.add(new Target(label, info == null ? null : info.packageName, path));
        }
        return targets;
    }
}
