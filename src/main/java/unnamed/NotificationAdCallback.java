/*
 * Ad callback for one notification slot. When an ad loads, it builds a RemoteViews item with the
 * ad's title and icon, appends it to the notification's list container, and records the ad model
 * under its position id. It also attaches a broadcast PendingIntent carrying the ad's jump type,
 * URL, deep link and position. A separately inflated copy of the same layout is handed to the ad
 * model for view binding. The other callbacks defer to the base class, and load errors are also
 * logged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.quatatec.unitionadaction.notification.R;
import com.quatatec.unitionadaction.notification.service.NotificationService;
import com.quatatec.unitionadaction.notification.util.NotifyManager;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdCallback extends AbsAdBusinessCallback {
    public final RemoteViews remoteViews;
    public final NotifyManager notifyManager;
    public final NotificationService notificationService;
    public final String adPositionId;

    public NotificationAdCallback(NotifyManager notifyManager, NotificationService notificationService,
                           RemoteViews remoteViewsLayout, String adPositionId) {
        this.notifyManager = notifyManager;
        this.notificationService = notificationService;
        this.remoteViews = remoteViewsLayout;
        this.adPositionId = adPositionId;
    }

    @Override
    public void onAdClick(AdInfoModel adInfoModel) {
        super.onAdClick(adInfoModel);
    }

    @Override
    public void onAdClose(AdInfoModel adInfoModel) {
        super.onAdClose(adInfoModel);
    }

    @Override
    public void onAdExposure(AdInfoModel adInfoModel) {
        super.onAdExposure(adInfoModel);
    }

    @Override
    public void onAdLoadError(String errorCode, String msg) {
        super.onAdLoadError(errorCode, msg);
        Log.e("777", "onAdLoadError --> errorCode" + errorCode + "msg : " + msg);
    }

    @Override
    public void onAdLoaded(AdInfoModel adInfoModel) {
        super.onAdLoaded(adInfoModel);
        // A null model is logged and dropped, so no item is added to the notification.
        if (adInfoModel == null) {
            TraceAdLogger.log("notify adInfoModel is null");
            return;
        }
        String imgUrl = adInfoModel.imageUrl;
        String title = adInfoModel.title;

        // The same layout serves twice: as RemoteViews for the notification and, on the next line,
        // as a locally inflated View used only for binding.
        RemoteViews extraInfoContainer = new RemoteViews(notificationService.getPackageName(), R.layout.extra_info_view_layout);
        View containView = LayoutInflater.from(notificationService).inflate(extraInfoContainer.getLayoutId(), null);
        extraInfoContainer.setTextViewText(R.id.extra_info_title, title);
        Log.e("NotifyManager", "loadNotifyAd===" + imgUrl);
        notifyManager.showBitMapIcon(imgUrl, extraInfoContainer, R.id.extra_info_icon);
        remoteViews.addView(R.id.rl_list_container, extraInfoContainer);
        // The map is keyed by position id, so a later load for the same position replaces the
        // earlier model.
        notifyManager.adInfoModelMaps.put(adPositionId, adInfoModel);
        // request code from the last five characters of the position id
        int idPostfix = 1;
        try {
            String currentPositionIdTmp = "";
            // Takes the text after the first "adpos_", e.g. "adpos_1234567" gives "1234567".
            // Without that marker the request code stays 1.
            if (!TextUtils.isEmpty(adPositionId) && adPositionId.contains("adpos_")) {
                currentPositionIdTmp = adPositionId.split("adpos_")[1];
            }
            // Needs more than five characters: "1234567" yields 34567, while exactly five, such as
            // "12345", keeps 1. Non-digit text throws NumberFormatException, which is caught, so
            // the code stays 1.
            if (!TextUtils.isEmpty(currentPositionIdTmp) && currentPositionIdTmp.length() > 5) {
                idPostfix = Integer.parseInt(currentPositionIdTmp.substring(currentPositionIdTmp.length() - 5, currentPositionIdTmp.length()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("wwwwaa", "requestCode取值：" + idPostfix);
        Intent smallAdIntent = new Intent("notify_action_extra");
        smallAdIntent.putExtra("operation_position_jump_type", adInfoModel.contentType);
        smallAdIntent.putExtra("notify_extra_info_jump_url", adInfoModel.contentUrl);
        smallAdIntent.putExtra("notify_extra_deep_link", adInfoModel.deepLink);
        smallAdIntent.putExtra("midas_adposition_id", adPositionId);
        // The request code separates PendingIntents by position. Positions whose codes match share
        // one PendingIntent, because the intent action is the same and extras are not compared,
        // and FLAG_UPDATE_CURRENT then overwrites its extras with the latest ad.
        PendingIntent smallAdPendingIntent = PendingIntent.getBroadcast(notificationService, idPostfix,
                smallAdIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        extraInfoContainer.setOnClickPendingIntent(R.id.extra_info_container, smallAdPendingIntent);

        // The binding list holds the root plus its direct children only, not deeper descendants.
        // The layout root must be a ViewGroup, or these casts throw ClassCastException.
        List<View> views = new ArrayList<>();
        views.add(containView);
        for (int i = 0; i < ((ViewGroup) containView).getChildCount(); i++) {
            views.add(((ViewGroup) containView).getChildAt(i));
        }
        adInfoModel.bindAdToView((ViewGroup) containView, views, null);
    }

    @Override
    public void onAdVideoComplete(AdInfoModel adInfoModel) {
        super.onAdVideoComplete(adInfoModel);
    }
}
