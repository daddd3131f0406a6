// Stands in for the Fusion (touchxd) ad SDK, which no registry serves: no network; a non-empty code id loads a
// plain local ad (adsdk.LocalAd), an empty one (or no activity where the SDK needs one) fails through onError.
package com.touchxd.fusionsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.touchxd.fusionsdk.ads.nativ.NativeAd;
import com.touchxd.fusionsdk.ads.nativ.NativeAdListener;
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAd;
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAdListener;
import com.touchxd.fusionsdk.ads.splash.SplashAd2;
import com.touchxd.fusionsdk.ads.splash.SplashAd2Listener;
import com.touchxd.fusionsdk.model.AdCode;

import java.util.ArrayList;
import java.util.List;

import adsdk.LocalAd;

public final class FusionAdSDK {
    public static final int COLOR = 0xFFFF9800;
    private static final int NO_AD = 40001;

    private FusionAdSDK() {
    }

    public static void loadSplashAd2(Activity activity, AdCode adCode, SplashAd2Listener listener) {
        if (TextUtils.isEmpty(adCode.codeId)) {
            LocalAd.post(() -> listener.onError(0, NO_AD, "no code id"));
            return;
        }
        SplashAd2 splashAd = new SplashAd2(adCode.codeId, listener);
        LocalAd.post(() -> listener.onSplashAdLoad(splashAd));
    }

    public static void loadRewardVideoAd(Activity activity, AdCode adCode, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(adCode.codeId) || activity == null) {
            LocalAd.post(() -> listener.onError(0, NO_AD, "no code id or activity"));
            return;
        }
        RewardVideoAd rewardVideoAd = new RewardVideoAd(adCode.codeId, listener);
        LocalAd.post(() -> listener.onRewardVideoAdLoad(rewardVideoAd));
    }

    public static void loadNativeAd(Activity activity, AdCode adCode, NativeAdListener listener) {
        if (TextUtils.isEmpty(adCode.codeId) || activity == null) {
            LocalAd.post(() -> listener.onError(0, NO_AD, "no code id or activity"));
            return;
        }
        List<NativeAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, adCode.adCount); i++) {
            ads.add(new NativeAd(activity, adCode.codeId, listener));
        }
        LocalAd.post(() -> listener.onNativeAdLoad(ads));
    }
}
