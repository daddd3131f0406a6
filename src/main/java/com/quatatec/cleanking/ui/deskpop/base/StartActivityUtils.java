/*
 * Each method starts one screen with an explicit intent that carries no extras or flags. They take
 * an Activity because an activity context can start another activity in its own task without
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.quatatec.cleanking.ui.deskpop.base;

import android.app.Activity;
import android.content.Intent;

import com.quatatec.cleanking.ui.apkcheck.ApkFileDetectionActivity;
import com.quatatec.cleanking.ui.softwarecheck.SoftwareCheckActivity;
import com.quatatec.cleanking.ui.viruskilloverall.VirusKillOverallActivity;

/**
 * Opens the security screens from the pages that offer them.
 */
public final class StartActivityUtils {

    /**
     * Only static helpers here; the private constructor prevents instances.
     */
    private StartActivityUtils() {
    }

    public static void startAllKill(Activity activity) {
        activity.startActivity(new Intent(activity, VirusKillOverallActivity.class));
    }

    public static void startSoftwareDetection(Activity activity) {
        activity.startActivity(new Intent(activity, SoftwareCheckActivity.class));
    }

    public static void startInstallPackageDetection(Activity activity) {
        activity.startActivity(new Intent(activity, ApkFileDetectionActivity.class));
    }
}
