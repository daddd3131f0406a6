// Stands in for the Fusion (touchxd) ad SDK, which no registry serves: no network; a non-empty code id loads a
// plain local ad (adsdk.LocalAd), an empty one (or no activity where the SDK needs one) fails through onError.
package com.touchxd.fusionsdk.ads.rewardvideo;

public interface RewardVideoAdListener {
    void onRewardVideoAdLoad(RewardVideoAd rewardVideoAd);

    void onAdShow();

    void onAdClicked();

    void onAdClosed();

    void onReward(String transId);

    void onVideoComplete();

    void onError(int type, int code, String message);
}
