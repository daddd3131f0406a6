package com.quatatec.unitionadaction.notification.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.arouter.commonservice.app.NotifyService;
import com.quatatec.unitionadaction.notification.util.NotifyManager;

import unnamed.AdConfigManager;
import unnamed.NotificationBarManager;

/**
 * Shows the app's ongoing notification through the NotifyService that ARouter hands out, and loads the notification
 * ad (the ad slot "notification_ad" of the ad switches) into it while ads are on. Started with the app.
 */
public class NotificationService extends Service {
    public static final String AD_PAGE = "notification";
    public static final String AD_POSITION = "ad";
    private NotifyService notifyService;
    public NotifyManager notifyManager;

    @Override
    public void onCreate() {
        super.onCreate();
        notifyService = ARouter.getInstance().navigation(NotifyService.class);
        if (notifyService == null) {
            return;
        }
        notifyService.startNotification(this);
        notifyManager = new NotifyManager(this);
        if (AdConfigManager.getInstance().isEnabled(AD_PAGE, AD_POSITION)) {
            notifyManager.loadNotifyAd(this, NotificationBarManager.getInstance().getRemoteViews(),
                    AdConfigManager.getInstance().getAdId(AD_PAGE, AD_POSITION));
        }
    }

    @Override
    public void onDestroy() {
        if (notifyService != null) {
            notifyService.cancelNotification();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
