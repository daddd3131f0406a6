// Stands in for the WanYu ad SDK (com.analytics.sdk), which no registry serves: no network; a non-empty code id
// loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.analytics.sdk.client.video;

import android.app.Activity;
import android.view.View;

import com.analytics.sdk.client.AdError;

public interface RewardVideoAdListener3 {
    void onAdLoaded(RewardAdController rewardAdController);

    void onAdShow();

    void onAdExposure();

    void onAdClicked();

    void onAdDismissed();

    void onAdError(AdError adError);

    void onAdVideoCompleted();

    void onReward();

    View getSkipView(Activity activity);

    void onVideoCached(RewardAdController rewardAdController);
}
