// Stands in for the WanYu ad SDK (com.analytics.sdk), which no registry serves: no network; a non-empty code id
// loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.analytics.sdk.client;

import android.content.Context;
import android.text.TextUtils;

import com.analytics.sdk.client.feedlist.AdSize;
import com.analytics.sdk.client.feedlist.AdView;
import com.analytics.sdk.client.feedlist.FeedListAdListener;
import com.analytics.sdk.client.feedlist.FeedListNativeAdListener;
import com.analytics.sdk.client.video.RewardAdController;
import com.analytics.sdk.client.video.RewardVideoAdListener3;

import java.util.ArrayList;
import java.util.List;

import adsdk.LocalAd;

public class AdRequest {
    public static final int COLOR = 0xFF43A047;
    private final Builder builder;

    AdRequest(Builder builder) {
        this.builder = builder;
    }

    private boolean failsWithoutCode() {
        return TextUtils.isEmpty(builder.codeId);
    }

    private AdError noAd() {
        return new AdError(40001, "no code id");
    }

    public void loadFeedListAd(FeedListAdListener listener) {
        if (failsWithoutCode()) {
            LocalAd.post(() -> listener.onAdError(noAd()));
            return;
        }
        List<AdView> views = new ArrayList<>();
        for (int i = 0; i < builder.count; i++) {
            views.add(new AdView(builder.context, builder.codeId, listener));
        }
        LocalAd.post(() -> listener.onAdLoaded(views));
    }

    public void loadRewardVideoAd(RewardVideoAdListener3 listener) {
        if (failsWithoutCode()) {
            LocalAd.post(() -> listener.onAdError(noAd()));
            return;
        }
        RewardAdController controller = new RewardAdController(builder.codeId, listener);
        LocalAd.post(() -> listener.onAdLoaded(controller));
    }

    public void loadFeedListNativeAd(FeedListNativeAdListener listener) {
        if (failsWithoutCode()) {
            LocalAd.post(() -> listener.onAdError(noAd()));
            return;
        }
        List<NativeAdData> ads = new ArrayList<>();
        for (int i = 0; i < builder.count; i++) {
            ads.add(new NativeAdData(builder.context, builder.codeId));
        }
        LocalAd.post(() -> listener.onAdLoaded(ads));
    }

    public static class Builder {
        private final Context context;
        private String codeId;
        private int count = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdRequestCount(int count) {
            this.count = Math.max(1, count);
            return this;
        }

        public Builder setAdSize(AdSize adSize) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setVolumnOn(boolean volumeOn) {
            return this;
        }

        public Builder setOnlyLoadData(boolean onlyLoadData) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
