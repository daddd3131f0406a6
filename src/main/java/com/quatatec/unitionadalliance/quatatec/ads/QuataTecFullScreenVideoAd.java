/*
 * Loads a Mides full-screen video for the strategy's ad id and plays it in the SDK's player page
 * on the current activity. requestAd first creates the AdCallback and stores it as the model's
 * event, so the player's callbacks turn into BaseAdEvent reports. The loaded ad info waits in
 * cacheObject until showAd uses it together with that callback.
 */
package com.quatatec.unitionadalliance.quatatec.ads;

import android.app.Activity;

import com.mides.sdk.activity.RewardVideoPlayersActivity;
import com.mides.sdk.core.ad.listener.fullscreen.FullScreenVideoAdListener;
import com.mides.sdk.core.loader.inter.IAdLoadListener;
import com.mides.sdk.info.XNAdInfo;
import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

import unnamed.FullScreenVideoLoader;

/**
 * The Mides SDK's full-screen video: loaded by its FullScreenVideoLoader, played in its player page on the
 * current page; the player's events go to the ad's events.
 */
public class QuataTecFullScreenVideoAd extends AbsBaseAd {

    @Override
    public void requestAd() {
        // The same callback object is given to the loader and set on the model, so the player
        // events and the framework events go through one instance.
        AdCallback adCallback = new AdCallback();
        adCallback.setAdInfoModel(adInfoModel);
        adInfoModel.adEvent = adCallback;
        new FullScreenVideoLoader(ContextUtils.getContext(), adInfoModel.parallelStrategy.adId, adCallback).loadAd(new IAdLoadListener() {
            @Override
            public void onAdLoaded(XNAdInfo adInfo) {
                adInfoModel.cacheObject = adInfo;
                onLoadSuccess();
            }

            @Override
            public void onAdError(int code, String message) {
                // The SDK's int code is turned into the string form the framework's error codes
                // use.
                onLoadError(code + "", message);
            }
        });
    }

    @Override
    public void showAd() {
        Activity activity = ActionUtils.getCurrentActivity();
        // Nothing plays unless a page is open and the load left both the ad info and this class's
        // callback on the model; otherwise the method ends without a report.
        if (activity != null && adInfoModel.cacheObject instanceof XNAdInfo && adInfoModel.adEvent instanceof AdCallback) {
            RewardVideoPlayersActivity.start(activity, (XNAdInfo) adInfoModel.cacheObject, (AdCallback) adInfoModel.adEvent);
        }
    }

    /**
     * Maps each player event one to one onto the framework event of the same meaning.
     */
    private static class AdCallback extends BaseAdEvent implements FullScreenVideoAdListener {
        @Override
        public void onAdShow() {
            onAdShowExposure();
        }

        @Override
        public void onAdClicked() {
            onAdClick();
        }

        @Override
        public void onVideoComplete() {
            onAdVideoComplete();
        }

        @Override
        public void onAdClosed() {
            onAdClose();
        }
    }
}
