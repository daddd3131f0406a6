/*
 * Shows a bar at the bottom of an activity for an APK that came through a YLH ad, letting the user
 * install it or, once it is installed, open it. Each call to check makes a new reminder and asks
 * YlhApkInstallHelper for APKs. The first APK delivered adds the view and registers for lifecycle
 * events, and later ones are ignored. The taps come back through IViewListener, and onClose undoes
 * both the registration and the view.
 */
package com.quatatec.unitionadalliance.youlianghui.appinstall;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.dfa.GDTApk;
import com.quatatec.unitionadbase.provider.LifeCycleManager;

/**
 * Offers, at the bottom of an activity, to install an APK downloaded through a YLH ad whose app is not installed
 * yet (one at a time); once it is installed, the action opens the app.
 */
public class AppInstallReminder implements IAppInstallListener, IViewListener, LifeCycleManager.OnLifeCycleCallback {
    private final Activity activity;
    private YlhApkInstallHelper helper;
    private GDTApk apk;
    private AppInstallView view;

    private AppInstallReminder(Activity activity) {
        this.activity = activity;
    }

    /** Looks for the APKs downloaded through ads; the first not installed is offered over the activity. */
    public static void check(Activity activity) {
        YlhApkInstallHelper.loadAppInstall(new AppInstallReminder(activity));
    }

    @Override
    public void onApkLoaded(YlhApkInstallHelper helper, GDTApk apk) {
        // A reminder shows only one bar, so a second APK, or one that arrives after the page began
        // finishing, is dropped.
        if (view != null || activity.isFinishing()) {
            return;
        }
        this.helper = helper;
        this.apk = apk;
        view = new AppInstallView(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The bar is added to the content frame with bottom gravity, so it lies over the page's
        // own layout.
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.setData(apk.getAppName(), null, this);
        LifeCycleManager.getInstance().registerLifeCycleCallback(this);
    }

    @Override
    public boolean isInstall() {
        return helper.hasApkInstalled(apk);
    }

    @Override
    public void onClose() {
        LifeCycleManager.getInstance().unregisterLifeCycleCallback(this);
        ((ViewGroup) view.getParent()).removeView(view);
    }

    @Override
    public void onAction() {
        // Before the app is installed the action starts the installer and keeps the bar up, so the
        // same bar can later open the app.
        if (!isInstall()) {
            helper.installApk(apk);
            return;
        }
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(apk.getPackageName());
        // The launch intent is null when the package has no launcher entry or is not present, and
        // in that case the bar just closes.
        if (launch != null) {
            activity.startActivity(launch);
        }
        onClose();
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        // Only this page resuming refreshes the bar; other activities are ignored.
        if (resumed == activity) {
            view.onResume(resumed);
        }
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }
}
