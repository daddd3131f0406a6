// Stands in for the Antiy trash engine (com.avl.engine.trash.AVLTurbojetEngine, not served). A trash scan walks
// the external storage on the caller's thread and collects the junk files: those in a cache, temp or log folder
// or named *.tmp / *.log, leaving out the folders of the white-listed packages (Android/data/<package>).
package com.avl.engine.trash;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AVLTurbojetEngine {
    private static final List<String> JUNK_DIRS = Arrays.asList("cache", ".cache", "temp", "tmp", "log", "logs");
    private static Context sContext;
    private static List<String> sWhite = new ArrayList<>();
    private static volatile boolean sStopped;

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
            } else if (junk || name.endsWith(".tmp") || name.endsWith(".log")) {
                set.files.add(file);
                set.size += file.length();
                listener.onProcess(set.size);
            }
        }
    }

    public static void stopTrashScan() {
        sStopped = true;
    }

    /** The stand-in has no clean of its own yet, so there is nothing to stop. */
    public static void stopTrashClean() {
    }
}
