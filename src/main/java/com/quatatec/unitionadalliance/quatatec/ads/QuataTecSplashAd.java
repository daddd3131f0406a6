/*
 * Loads a Mides splash tied to the current activity, then shows it in a new FrameLayout that
 * ActionUtils binds into the page. The loader object itself is kept in cacheObject between the
 * load and the show. The SDK's interaction callbacks go to a QuataTecSplashInteractionListener
 * that is given this ad.
 */
package com.quatatec.unitionadalliance.quatatec.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.mides.sdk.core.loader.SplashAdLoader;
import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;

import unnamed.QuataTecSplashInteractionListener;

/**
 * The Mides SDK's splash: loaded for the current page, then shown in a new container bound into the splash view;
 * its events go through QuataTecSplashInteractionListener to the ad's events.
 */
public class QuataTecSplashAd extends AbsBaseAd {

    @Override
    public void requestAd() {
        Activity activity = ActionUtils.getCurrentActivity();
        // The SDK loads into an activity, so without one the request fails at once with the
        // parameter error.
        if (activity == null) {
            onLoadError(ErrorCode.AD_REQUEST_PARAMS_EXCEPTION.errorCode, "no page for the splash");
            return;
        }
        new SplashAdLoader(activity, adInfoModel.parallelStrategy.adId, new SplashAdLoader.LoadListener() {
            @Override
            public void onAdLoaded(SplashAdLoader splashAd) {
                adInfoModel.cacheObject = splashAd;
                onLoadSuccess();
            }

            @Override
            public void onAdError(int code, String message) {
                onLoadError(code + "", message);
            }
        }).loadAd();
    }

    @Override
    public void showAd() {
        Activity activity = ActionUtils.getCurrentActivity();
        // The method returns without a report when there is no page or the load did not leave a
        // SplashAdLoader.
        if (activity == null || !(adInfoModel.cacheObject instanceof SplashAdLoader)) {
            return;
        }
        FrameLayout container = new FrameLayout(activity);
        SimpleAdCallback adEvent = new SimpleAdCallback();
        adEvent.setExtraInfo(adInfoModel, adBusinessCallback);
        adInfoModel.adEvent = adEvent;
        // The container is bound into the page and the event is set on the model before the SDK is
        // told to draw, so callbacks find both in place.
        ActionUtils.bindSplashView(activity, container, adInfoModel, adEvent);
        ((SplashAdLoader) adInfoModel.cacheObject).showAd(container, new QuataTecSplashInteractionListener(this));
    }
}
