/*
 * onCreate looks up NotifyService, starts the notification, registers for ad taps, and then has
 * NotifyManager load the ad when the slot is on. onDestroy undoes the registration and cancels the
 * notification. Both depend on the same null check: when no NotifyService is found nothing is
 * registered, so nothing is unregistered.
 */
package com.quatatec.unitionadaction.notification.service;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.arouter.commonservice.app.NotifyService;
import com.quatatec.unitionadaction.webview.activity.WebPageActivity;
import com.quatatec.unitionadaction.notification.util.NotifyManager;

import unnamed.AdConfigManager;
import unnamed.NotificationBarManager;

/**
 * Shows the app's ongoing notification through the NotifyService that ARouter hands out, and loads the notification
 * ad (the ad slot "notification_ad" of the ad switches) into it while ads are on. Started with the app. A tap on
 * the ad (the broadcast notify_action_extra) opens its deep link, else its page in the web page screen.
 */
public class NotificationService extends Service {
    public static final String AD_PAGE = "notification";
    public static final String AD_POSITION = "ad";
    private NotifyService notifyService;
    public NotifyManager notifyManager;
    /**
     * Runs on the main thread for each "notify_action_extra" broadcast and passes the intent's
     * extras to openAd.
     */
    private final BroadcastReceiver adTapReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            openAd(intent);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        notifyService = ARouter.getInstance().navigation(NotifyService.class);
        if (notifyService == null) {
            return;
        }
        notifyService.startNotification(this);
        IntentFilter adTap = new IntentFilter("notify_action_extra");
        // Android 13 added the export flag to registerReceiver; with RECEIVER_NOT_EXPORTED, other
        // apps cannot send to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(adTapReceiver, adTap, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(adTapReceiver, adTap);
        }
        notifyManager = new NotifyManager(this);
        if (AdConfigManager.getInstance().isEnabled(AD_PAGE, AD_POSITION)) {
            // The ad is loaded into the RemoteViews that NotificationBarManager holds, using the
            // ad id of the same slot that was checked above.
            notifyManager.loadNotifyAd(this, NotificationBarManager.getInstance().getRemoteViews(),
                    AdConfigManager.getInstance().getAdId(AD_PAGE, AD_POSITION));
        }
    }

    @Override
    public void onDestroy() {
        // This uses the same check as the early return in onCreate, because unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        if (notifyService != null) {
            unregisterReceiver(adTapReceiver);
            notifyService.cancelNotification();
        }
        super.onDestroy();
    }

    private void openAd(Intent tap) {
        String deepLink = tap.getStringExtra("notify_extra_deep_link");
        String url = tap.getStringExtra("notify_extra_info_jump_url");
        Intent open;
        // A deep link wins over the page URL; with neither, the tap does nothing.
        if (!TextUtils.isEmpty(deepLink)) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        } else if (!TextUtils.isEmpty(url)) {
            open = new Intent(this, WebPageActivity.class).putExtra("webview_url", url);
        } else {
            return;
        }
        // A service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(open);
        } catch (ActivityNotFoundException e) {
            Log.w("NotificationService", "nothing opens " + open.getData(), e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }
}
