// Stands in for the Midas ad SDK facade (MidasRequesCenter over the ad alliance SDKs), which no
// registry serves: no network. A non-empty ad id loads a plain local ad (a solid view reading "AD"
// and the id); an empty id fails through onAdLoadError. Show, click and close call the callbacks
// that the caller registered. Daily show limits come from the "ad_config" settings file.
package com.quatatec.cleanking.midas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

import java.time.LocalDate;

public final class MidasRequesCenter {
    private MidasRequesCenter() {
    }

    /** Loads the ad; on success it is shown in the callback's container, if it has one. */
    private static AdInfoModel load(Activity activity, String adId, AbsAdBusinessCallback callback) {
        if (TextUtils.isEmpty(adId)) {
            callback.onAdLoadError("-1", "empty ad id");
            return null;
        }
        AdInfoModel info = new AdInfoModel();
        info.adPositionId = adId;
        TextView view = new TextView(activity);
        view.setText("AD\n" + adId);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        view.setOnClickListener(v -> callback.onAdClick(info));
        info.view = view;
        callback.onAdLoaded(info);
        if (callback.container != null) {
            callback.container.removeAllViews();
            callback.container.addView(view);
            callback.onAdExposure(info);
        }
        return info;
    }

    /** Loads and shows the ad unless today's shows under the limit key reached "limit key"_max of ad_config. */
    public static void requestAndShowAdLimit(Activity activity, String adId, String limit, AbsAdBusinessCallback callback) {
        SharedPreferences config = activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences shown = activity.getSharedPreferences("midas_ad_shows", Context.MODE_PRIVATE);
        String key = limit + "@" + LocalDate.now();
        int max = config.getInt(limit + "_max", 0);
        if (max > 0 && shown.getInt(key, 0) >= max) {
            callback.onAdLoadError("-2", "show limit " + max + " reached for " + limit);
            return;
        }
        if (load(activity, adId, callback) != null) {
            shown.edit().putInt(key, shown.getInt(key, 0) + 1).apply();
        }
    }

    /** Shows a reward video; closing it counts as watched to the end. */
    public static void requestRewardVideoAd(Activity activity, String adId, String positionCode, VideoAbsAdCallBack callback) {
        AdInfoModel info = load(activity, adId, callback);
        if (info == null) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(info.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            callback.onAdVideoComplete(info);
            callback.onAdClose(info);
            callback.onAdClose(info, true);
        });
        dialog.show();
        callback.onAdExposure(info);
    }

    /** The stand-in's ads are local, so there is nothing to fetch ahead of a show. */
    public static void preloadAd(Activity activity, String adId) {
    }
}
