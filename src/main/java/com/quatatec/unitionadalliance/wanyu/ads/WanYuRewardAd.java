/*
 * Loads a rewarded video in data-only mode and plays it later on demand. requestAd registers an
 * AdCallback as the model's adEvent. When the SDK calls onAdLoaded, the RewardAdController is
 * cached in adInfoModel.cacheObject and success is reported. showAd later takes that controller
 * and shows it on the current activity unless it has already been shown. Completion and reward
 * both lead to a single onAdVideoComplete call.
 */
package com.quatatec.unitionadalliance.wanyu.ads;

import android.app.Activity;
import android.view.View;

import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.video.RewardAdController;
import com.analytics.sdk.client.video.RewardVideoAdListener3;
import com.quatatec.unitionadalliance.wanyu.WanYuBaseAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

/**
 * Describe: 激励广告
 */

public class WanYuRewardAd extends WanYuBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();

        Activity activity = ActionUtils.getCurrentActivity();
        String adCode = adInfoModel.parallelStrategy.adId;

        // The builder uses the application context, but a current activity is still required
        // before any request is made.
        if (activity != null) {
            AdCallback callback = new AdCallback();
            callback.setAdInfoModel(adInfoModel);

            // The reward name, amount and user id are fixed values sent with every request.
            AdRequest adRequest = new AdRequest.Builder(ContextUtils.getContext())
                    .setCodeId(adCode)
                    .setRewardName("金币")
                    .setRewardAmount(100)
                    .setUserID("user123")
                    .setVolumnOn(true)
                    .setOnlyLoadData(true) //开启只加载素材模式
                    .build();
            // Only the callback is kept here; the controller reaches cacheObject later through
            // onAdLoaded.
            adRequest.loadRewardVideoAd(callback);
            adInfoModel.adEvent = callback;
        }
    }

    @Override
    public void showAd() {
        super.showAd();
        if (null != adInfoModel) {
            Object cacheObject = adInfoModel.cacheObject;
            if (null != cacheObject && cacheObject instanceof RewardAdController) {
                RewardAdController rewardAdController = (RewardAdController) cacheObject;
                Activity activity = ActionUtils.getCurrentActivity();
                //判断是否已经展示过
                boolean isShow = rewardAdController.hasShown();
                // A missing activity or an already shown controller leaves the call without
                // effect, so one load plays at most once.
                if (activity != null && !isShow) {
                    //调用广告展示控制器，展示广告(需要传入当前 Activity 的引用)
                    rewardAdController.showAd(activity);
                }
            }
        }
    }

    /**
     * 激励视频回调
     */
    private class AdCallback extends BaseAdEvent implements RewardVideoAdListener3 {

        //视频完成只回调一次
        private volatile boolean rewarded = false;

        @Override
        public void onAdLoaded(RewardAdController rewardAdController) {
            // showAd can only find the controller after this assignment, so it must follow a
            // successful load.
            adInfoModel.cacheObject = rewardAdController;
            WanYuRewardAd.this.onLoadSuccess();
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdExposure() {//曝光回调通知 展示回调
            onAdShowExposure();
        }

        @Override
        public void onAdClicked() {
            onAdClick();
        }

        @Override
        public void onAdDismissed() {
            onAdClose();
        }

        @Override
        public void onAdError(AdError adError) {
            // Load and playback errors both arrive here and are reported as load errors.
            WanYuRewardAd.this.onLoadError(adError.getErrorCode() + "", adError.getErrorMessage()+"");
        }

        @Override
        public void onAdVideoCompleted() {
            // onAdVideoCompleted and onReward share the volatile flag, so whichever comes first
            // reports completion and the other is ignored, even across threads.
            if (!rewarded) {
                onAdVideoComplete();
                rewarded = true;
            }
        }

        @Override
        public void onReward() {
            if (!rewarded) {
                onAdVideoComplete();
                rewarded = true;
            }
        }

        @Override
        public View getSkipView(Activity activity) {
            // Returning null supplies no custom skip view.
            return null;
        }

        @Override
        public void onVideoCached(RewardAdController rewardAdController) {

        }
    }
}
