/*
 * Loads a reward-video ad through FusionAdSDK and shows it in the current Activity. requestAd
 * builds an AdCode from the strategy's ad id and passes an AdCallback to the SDK. When the ad
 * loads, the callback stores the RewardVideoAd in adInfoModel.cacheObject, which showAd later
 * reads, so showAd does nothing until a load has succeeded. The same callback is kept as
 * adInfoModel.adEvent and turns SDK show, click, close and completion events into the base
 * reporting methods.
 */
package com.quatatec.unitionadalliance.fusion.ads;

import android.app.Activity;

import com.touchxd.fusionsdk.FusionAdSDK;
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAd;
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAdListener;
import com.touchxd.fusionsdk.model.AdCode;
import com.quatatec.unitionadalliance.fusion.FusionBaseAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;

/**
 * @Description: 描述： touch fusion SDK，激励视频
 */
public class FusionRewardVideoAd extends FusionBaseAd {


    @Override
    public void requestAd() {
        super.requestAd();
        AdCode adCode = new AdCode.Builder()
                .setCodeId(adInfoModel.parallelStrategy.adId)
                .setOrientation(1)
                .build();

        Activity activity = ActionUtils.getCurrentActivity();
        // With no current Activity nothing is loaded and the load fails at once; adEvent stays
        // unset.
        if (activity != null) {
            // The callback is given adInfoModel before it reaches the SDK, because its load
            // handler writes cacheObject on that model.
            AdCallback adCallback = new AdCallback();
            adCallback.setAdInfoModel(adInfoModel);
            FusionAdSDK.loadRewardVideoAd(ActionUtils.getCurrentActivity(), adCode, adCallback);
            adInfoModel.adEvent = adCallback;
        } else {
            ErrorCode adLoadError = ErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            onLoadError(adLoadError.errorCode, adLoadError.errorMsg);
        }
    }

    @Override
    public void showAd() {
        super.showAd();

        if (adInfoModel != null) {
            Object cacheObject = adInfoModel.cacheObject;
            // A null or differently typed cache object makes the call a no-op, and showing also
            // needs an Activity that is not finishing.
            if (cacheObject != null && cacheObject instanceof RewardVideoAd) {
                RewardVideoAd rewardVideoAd = (RewardVideoAd) cacheObject;

                Activity currentActivity = ActionUtils.getCurrentActivity();
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    rewardVideoAd.show(currentActivity);
                }
            }
        }
    }

    /**
     * Forwards SDK listener calls to the BaseAdEvent reporting methods and to the adapter's load
     * success and error handlers.
     */
    private class AdCallback extends BaseAdEvent implements RewardVideoAdListener {

        /**
         * 是否已经发出奖励
         */
        public volatile boolean rewardGranted = false;

        @Override
        public void onRewardVideoAdLoad(RewardVideoAd rewardVideoAd) {

            // A null ad is reported as AD_LOAD_EMPTY rather than success, so cacheObject is never
            // set to null here.
            if (rewardVideoAd == null) {
                ErrorCode adLoadError = ErrorCode.AD_LOAD_EMPTY;
                FusionRewardVideoAd.this.onLoadError(adLoadError.errorCode, adLoadError.errorMsg);
                return;
            }

            adInfoModel.cacheObject = rewardVideoAd;
            FusionRewardVideoAd.this.onLoadSuccess();
        }

        @Override
        public void onAdShow() {
            onAdShowExposure();
        }

        @Override
        public void onAdClicked() {
            onAdClick();
        }

        @Override
        public void onAdClosed() {
            onAdClose();
        }

        /**
         * onReward and onVideoComplete share rewardGranted, so completion is reported once,
         * whichever of the two arrives first; the transaction id is not used.
         */
        @Override
        public void onReward(String transId) {
            if (!rewardGranted) {
                onAdVideoComplete();
                rewardGranted = true;
            }
        }

        @Override
        public void onVideoComplete() {
            if (!rewardGranted) {
                onAdVideoComplete();
                rewardGranted = true;
            }
        }

        /**
         * Every SDK error, whatever its type argument, goes to onLoadError with the numeric code
         * turned into a string.
         */
        @Override
        public void onError(int type, int code, String message) {
            FusionRewardVideoAd.this.onLoadError(code + "", message);
        }
    }
}
