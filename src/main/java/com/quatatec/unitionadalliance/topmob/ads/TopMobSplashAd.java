/*
 * Loads a splash ad through the SDK's SplashAdLoader and shows it later on demand. requestAd only
 * loads the ad and stores its AdCallback as the model's adEvent. That callback's onAdLoaded caches
 * the returned ISplashAd in adInfoModel.cacheObject before it reports success, so showAd finds
 * nothing to show until that has happened. showAd binds a black FrameLayout as the splash view and
 * has the SDK draw into it once the view is attached to a window. Exposure and close go through
 * per-callback flags, so each is reported at most once per request.
 */
package com.quatatec.unitionadalliance.topmob.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.widget.FrameLayout;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdListener;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.quatatec.unitionadalliance.topmob.TopMobBaseAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.provider.LifeCycleManager;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import unnamed.TopMobSplashInteractionListener;
import unnamed.SplashShowRunnable;
import unnamed.SplashLifeCycleCallback;

public class TopMobSplashAd extends TopMobBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();
        // The slot id comes from the model's parallel strategy, so that strategy must be set
        // before a request.
        String adCode = adInfoModel.parallelStrategy.adId;

        Activity activity = ActionUtils.getCurrentActivity();
        // With no current activity nothing is loaded, and neither success nor an error is
        // reported.
        if (activity != null) {
            AdCallback callback = new AdCallback();
            callback.setAdInfoModel(adInfoModel);
            SplashAdLoader splashAdLoader = new SplashAdLoader(activity, adCode, callback, 3000);
            // This one callback receives every load, exposure and close event for the request, so
            // its once-only flags last for exactly this request.
            adInfoModel.adEvent = callback;
            splashAdLoader.loadAdOnly();
        }
    }

    @Override
    public void showAd() {
        super.showAd();
        final Object cacheObject = adInfoModel.cacheObject;
        // cacheObject only holds an ISplashAd after onAdLoaded has run; before that, or after a
        // failed load, showAd does nothing.
        if (null != cacheObject && cacheObject instanceof ISplashAd) {
            final ISplashAd splashAd = (ISplashAd) cacheObject;
            Activity activity = ActionUtils.getCurrentActivity();
            if (activity != null) {
                final FrameLayout adView = new FrameLayout(activity);
                adView.setBackgroundColor(Color.BLACK);

                // A separate SimpleAdCallback, not the load-time AdCallback, is passed to the
                // splash view binding together with the business callback.
                SimpleAdCallback adEvent = new SimpleAdCallback();
                adEvent.setExtraInfo(adInfoModel, adBusinessCallback);
                ActionUtils.bindSplashView(activity, adView, adInfoModel, adEvent);

                //交互监听
                splashAd.setInteractionListener(new TopMobSplashInteractionListener(this));

                // isAttachedToWindow needs API 19, so older devices skip the check and show at
                // once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (adView.isAttachedToWindow()) {
                        TraceAdLogger.log("topmob splash isAttachedToWindow");
                        splashAd.showAd(adView);
                    } else {
                        TraceAdLogger.log("topmob splash post runnable");
                        //adView尚未附加到窗口时，延后展示
                        adView.post(new SplashShowRunnable(this, splashAd, adView));
                    }
                } else {
                    splashAd.showAd(adView);
                }
            }
        }

    }

    /**
     * 开屏回调
     */
    public class AdCallback extends BaseAdEvent implements SplashAdListener {
        private LifeCycleManager.OnLifeCycleCallback lifeCycleCallback = new SplashLifeCycleCallback(this);
        //展示只曝光一次
        private boolean exposed;
        //关闭只回调一次
        private boolean closed;

        @Override
        public void onAdLoaded(ISplashAd splashAd) {
            // Caching before onLoadSuccess means anything that success triggers can already find
            // the ad in cacheObject.
            adInfoModel.cacheObject = splashAd;
            TopMobSplashAd.this.onLoadSuccess();
        }

        @Override
        public void onAdPresent(ISplashAd splashAd) {
            // Both onAdPresent and onAdExposure can signal display; the shared exposed flag lets
            // only the first one call onAdShowExposure.
            if (!exposed) {
                super.onAdShowExposure();
                exposed = true;
            }

        }

        @Override
        public void onAdSkip(ISplashAd splashAd) {
        }

        @Override
        public void onAdClosed() {
            // Because the flag is set before onAdClose, a repeated close report, even one made
            // from inside onAdClose, is ignored.
            if (!closed) {
                closed = true;
                onAdClose();
            }
        }

        @Override
        public void onAdError() {
            // No detail is passed in, so every error maps to the same fixed load-failure code.
            ErrorCode errorCode = ErrorCode.AD_TOP_MOB_LOAD_FAILED;
            TopMobSplashAd.this.onLoadError(errorCode.errorCode, errorCode.errorMsg);
        }

        @Override
        public void onAdTimeOver(ISplashAd splashAd) {
        }

        @Override
        public void onAdPlatformError(AdPlatformError adPlatformError) {
        }

        @Override
        public void onAdTick(long millisUntilFinished) {
        }

        @Override
        public void onAdExposure() {
            if (!exposed) {
                super.onAdShowExposure();
                exposed = true;
            }

        }
    }
}
