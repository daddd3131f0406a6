// Stands in for the GDT ("YLH", youlianghui) ad SDK, which no registry serves: no network.
// The APKs downloaded through its ads are the .apk files in the download folder (external cache GDTDOWNLOAD/apk);
// a package and app name come from the archive, else from the file name. Installing opens the system installer.
package com.qq.e.ads.dfa;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.io.File;

import adsdk.LocalAd;

public class GDTApkManager {
    private final Context context;
    private final IGDTApkListener listener;

    public GDTApkManager(Context context, IGDTApkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static File downloadFolder(Context context) {
        return new File(context.getExternalCacheDir(), "GDTDOWNLOAD/apk");
    }

    public void loadGDTApk() {
        File[] files = downloadFolder(context).listFiles((dir, name) -> name.endsWith(".apk"));
        if (files == null) {
            LocalAd.post(() -> listener.onError(404, "no download folder"));
            return;
        }
        for (File file : files) {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            String name = file.getName().substring(0, file.getName().length() - 4);
            String label = name;
            if (info != null && info.applicationInfo != null) {
                info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = file.getPath();
                label = String.valueOf(info.applicationInfo.loadLabel(context.getPackageManager()));
            }
            GDTApk apk = new GDTApk(file, info != null ? info.packageName : name, label);
            LocalAd.post(() -> listener.onApkLoad(apk));
        }
    }

    public void startInstall(GDTApk apk) {
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk.file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
