/*
 * Lists the installed apps that are neither system apps nor this app itself, sorted by their
 * displayed label. The instance method uses the injected activity and flags 0; the static one
 * takes any Context and any PackageManager flags.
 */
package com.quatatec.cleanking.ui.main.presenter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quatatec.cleanking.ui.main.activity.SoftManageActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BasePresenterImpl;

public class SoftManagePresenter extends BasePresenterImpl<SoftManageActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public SoftManagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public List<PackageInfo> getUserApps() {
        return getUserApps(activity, 0);
    }

    /** The apps the user installed (not the system's, not this one), by name, read with the PackageManager flags. */
    public static List<PackageInfo> getUserApps(Context context, int flags) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> apps = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(flags)) {
            // Packages with no applicationInfo are dropped, which also keeps the label sort below
            // from dereferencing null.
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && !info.packageName.equals(context.getPackageName())) {
                apps.add(info);
            }
        }
        // Labels are compared with String.compareTo, so the order follows character codes and is
        // case-sensitive: "Zoo" sorts before "apple".
        apps.sort((a, b) -> String.valueOf(a.applicationInfo.loadLabel(pm)).compareTo(String.valueOf(b.applicationInfo.loadLabel(pm))));
        return apps;
    }
}
