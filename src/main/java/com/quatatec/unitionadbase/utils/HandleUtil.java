/*
 * Tries an ad's deep link through the app context and falls back to logging; no download is
 * started in either case.
 */
package com.quatatec.unitionadbase.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.quatatec.cleanking.app.AppApplication;

/**
 * An ad's tap that leads out of the app: its deep link opens the app that handles it; without such an app
 * the ad's app would have to be downloaded, which is only logged.
 */
public final class HandleUtil {
    private static final String TAG = "HandleUtil";

    private HandleUtil() {
    }

    public static void downloadAppWithCheckDeepLink(String deepLink, String adName) {
        if (!TextUtils.isEmpty(deepLink)) {
            // NEW_TASK is needed because the activity is started from the Application and not from
            // an activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                AppApplication.getInstance().startActivity(intent);
                // Returning here means only an empty or failed link reaches the final log.
                return;
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "nothing opens " + deepLink);
            }
        }
        Log.i(TAG, "the app of ad " + adName + " is not installed; no download");
    }
}
