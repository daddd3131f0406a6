/*
 * loadNotifyAd asks MidasRequesCenter for the slot's ad and passes the result to a
 * NotificationAdCallback that holds this manager, the service and the views. showBitMapIcon has
 * NotifyUtils put an image into one view, then refreshes the notification through
 * NotificationBarManager.
 */
package com.quatatec.unitionadaction.notification.util;

import android.widget.RemoteViews;

import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.unitionadaction.notification.service.NotificationService;
import com.quatatec.unitionadbase.model.AdInfoModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.NotificationAdCallback;
import unnamed.NotificationBarManager;

/**
 * The notification ad: loads the ad of a slot into the views of the ongoing notification and keeps the loaded ad of
 * each slot.
 */
public class NotifyManager {
    /**
     * Nothing in this class writes the map; entries are keyed by ad slot id.
     */
    public final Map<String, AdInfoModel> adInfoModelMaps = new HashMap<>();
    private final NotifyUtils notifyUtils;

    public NotifyManager(NotificationService service) {
        notifyUtils = new NotifyUtils(service);
    }

    public void loadNotifyAd(NotificationService service, RemoteViews remoteViews, String adPositionId) {
        MidasRequesCenter.requestAndShowAdLimit(service, adPositionId, "notification",
                new NotificationAdCallback(this, service, remoteViews, adPositionId));
    }

    /** Shows the image at iconUrl in the view, then shows the notification again with what its views now hold. */
    public void showBitMapIcon(String iconUrl, RemoteViews remoteViews, int viewId) {
        // The refresh is passed as a callback instead of being called here, so it runs when
        // NotifyUtils invokes it and not before.
        notifyUtils.loadIcon(iconUrl, remoteViews, viewId, () -> NotificationBarManager.getInstance().update());
    }
}
