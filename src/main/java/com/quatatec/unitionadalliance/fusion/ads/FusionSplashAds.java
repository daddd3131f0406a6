/*
 * Loads a splash ad through FusionAdSDK in two stages and shows it inside a FrameLayout bound to
 * the current Activity. requestAd hands an AdCallBack to loadSplashAd2 and stores it as
 * adInfoModel.adEvent. onSplashAdLoad caches the SplashAd2 and calls fetchAd, and onAdReceive then
 * reports load success. showAd reads the cached ad, binds a new container through
 * ActionUtils.bindSplashView, notifies adBusinessCallback and finally shows the ad in that
 * container.
 */
package com.quatatec.unitionadalliance.fusion.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.touchxd.fusionsdk.FusionAdSDK;
import com.touchxd.fusionsdk.ads.splash.SplashAd2;
import com.touchxd.fusionsdk.ads.splash.SplashAd2Listener;
import com.touchxd.fusionsdk.model.AdCode;
import com.quatatec.unitionadalliance.fusion.FusionBaseAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * @Description: 描述：touch fusion SDK，开屏
 */
public class FusionSplashAds extends FusionBaseAd {


    @Override
    public void requestAd() {
        super.requestAd();
        AdCode adCode = new AdCode.Builder()
                .setCodeId(adInfoModel.parallelStrategy.adId)
                .build();

        AdCallBack adCallBack = new AdCallBack();
        adCallBack.setAdInfoModel(adInfoModel);

        Activity currentActivity = ActionUtils.getCurrentActivity();
        // With no current Activity nothing is requested and no error is reported, while adEvent is
        // still set below.
        if (currentActivity != null) {
            FusionAdSDK.loadSplashAd2(currentActivity, adCode, adCallBack);
        }

        adInfoModel.adEvent = adCallBack;
    }

    @Override
    public void showAd() {
        super.showAd();
        // Showing depends on onSplashAdLoad having cached a SplashAd2, and otherwise the call does
        // nothing.
        Object cacheObject = adInfoModel.cacheObject;
        if (cacheObject != null && cacheObject instanceof SplashAd2) {
            SplashAd2 splashAd = (SplashAd2) cacheObject;

            Activity activity = ActionUtils.getCurrentActivity();
            if (activity == null) {
                return;
            }

            FrameLayout adContainer = new FrameLayout(activity);
            adContainer.setVisibility(View.VISIBLE);

            // Display events go through a SimpleAdCallback tied to adBusinessCallback, which is
            // separate from the AdCallBack used while loading.
            SimpleAdCallback adEvent = new SimpleAdCallback();
            adEvent.setExtraInfo(adInfoModel, adBusinessCallback);

            ActionUtils.bindSplashView(activity, adContainer, adInfoModel, adEvent);

            // A failure in the business callback's onAdLoaded is caught and printed, so the ad is
            // still shown by the next step.
            try {
                adBusinessCallback.onAdLoaded(adInfoModel);
            } catch (Exception e) {
                e.printStackTrace();
            }

            splashAd.showAd(adContainer);
        }
    }

    private class AdCallBack extends BaseAdEvent implements SplashAd2Listener {

        /**
         * Set once onAdReceive has run. After that, SDK errors are only logged and are not
         * reported as load failures.
         */
        public boolean adReceived = false;


        @Override
        public void onAdShow() {
            onAdShowExposure();
        }

        @Override
        public void onAdReceive() {
            TraceAdLogger.log("fusion splash onAdReceive");
            FusionSplashAds.this.onLoadSuccess();
            adReceived = true;
        }

        @Override
        public void onAdClicked() {
            onAdClick();
        }

        @Override
        public void onAdClosed() {
            onAdClose();
        }

        @Override
        public void onError(int type, int code, String message) {
            TraceAdLogger.log("fusion splash onError : " + message);
            if (!adReceived) {
                FusionSplashAds.this.onLoadError(code + "", message);
            }
        }

        /**
         * The first load stage only caches the ad and starts fetchAd. Success is reported from
         * onAdReceive, not here.
         */
        @Override
        public void onSplashAdLoad(SplashAd2 splashAd2) {
            TraceAdLogger.log("fusion splash onSplashAdLoad");
            adInfoModel.cacheObject = splashAd2;
            splashAd2.fetchAd();
        }
    }
}
