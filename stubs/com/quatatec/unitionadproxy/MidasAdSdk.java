// Stands in for the Midas ad SDK (com.quatatec.unitionadproxy), whose ad networks cannot be had. No network:
// an ad is a plain local view (a solid colour, the word "AD" and a title naming the slot), delivered through
// the caller's load callback; exposure, click and close (the skip label, or the display time running out)
// call the callbacks the app registered; a reward video shows in a dialog, and closing it counts as watched to
// the end. An empty ad id fails through the error callback.
package com.quatatec.unitionadproxy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.cleanking.midas.VideoAbsAdCallBack;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

import java.util.HashSet;
import java.util.Set;

public final class MidasAdSdk {
    /** How long a shown ad stays before it closes by itself. */
    public static final long SHOW_MILLIS = 5000L;
    /** Ad ids loaded and not yet shown. */
    private static final Set<String> CACHED = new HashSet<>();

    private MidasAdSdk() {
    }

    public static synchronized boolean hasCached(String adId) {
        return CACHED.contains(adId);
    }

    public static synchronized void preload(Context context, String adId) {
        if (TextUtils.isEmpty(adId)) {
            throw new IllegalArgumentException("no ad id to preload");
        }
        CACHED.add(adId);
    }

    public static void show(Context context, String adId, String position, AbsAdBusinessCallback callback) {
        if (TextUtils.isEmpty(adId)) {
            callback.onAdLoadError("-1", "no ad id for " + position);
            return;
        }
        synchronized (MidasAdSdk.class) {
            CACHED.remove(adId);
        }
        AdInfoModel model = new AdInfoModel();
        model.adPositionId = adId;
        model.title = "AD " + position;
        boolean[] closed = {false};
        Runnable close = () -> {
            if (!closed[0]) {
                closed[0] = true;
                callback.onAdClose(model);
            }
        };
        FrameLayout ad = new FrameLayout(context);
        ad.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ad.setBackgroundColor(Color.rgb(255, 152, 0));
        TextView label = new TextView(context);
        label.setText("AD\n" + position);
        label.setGravity(Gravity.CENTER);
        ad.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setOnClickListener(v -> close.run());
        ad.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ad.setOnClickListener(v -> callback.onAdClick(model));
        model.view = ad;
        callback.onAdLoaded(model);
        if (callback.container != null) {
            callback.container.removeAllViews();
            callback.container.addView(ad);
        }
        callback.onAdExposure(model);
        new Handler(Looper.getMainLooper()).postDelayed(close, SHOW_MILLIS);
    }

    public static void showRewardVideo(Activity activity, String adId, String position, VideoAbsAdCallBack callback) {
        if (TextUtils.isEmpty(adId)) {
            callback.onAdLoadError("-1", "no ad id for " + position);
            return;
        }
        AdInfoModel model = new AdInfoModel();
        model.adPositionId = adId;
        TextView ad = new TextView(activity);
        ad.setText("AD\n" + position);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.rgb(255, 152, 0));
        ad.setOnClickListener(v -> callback.onAdClick(model));
        model.view = ad;
        callback.onAdLoaded(model);
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(ad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            callback.onAdVideoComplete(model);
            callback.onAdClose(model);
            callback.onAdClose(model, true);
        });
        dialog.show();
        callback.onAdExposure(model);
    }
}
