/*
 * Requests one template-rendered feed ad and gives it to the shared ad model as a ready-made view.
 * Loading and rendering are two steps: onAdLoaded only asks the first returned AdView to render.
 * Success is reported from onAdRenderSuccess, after the SDK view has been wrapped in an
 * AllianceTemporaryView and stored in adInfoModel.view. Empty results, SDK errors and render
 * failures all end in onLoadError, while clicks, exposure and dismissal go to the base event
 * methods.
 */
package com.quatatec.unitionadalliance.wanyu.ads;

import android.app.Activity;
import android.view.View;

import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.feedlist.AdSize;
import com.analytics.sdk.client.feedlist.AdView;
import com.analytics.sdk.client.feedlist.FeedListAdListener;
import com.quatatec.unitionadalliance.wanyu.WanYuBaseAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.widget.AllianceTemporaryView;

import java.util.List;

import unnamed.AllianceWindowListener;

public class WanYuNativeTemplateAd extends WanYuBaseAd {

    @Override
    public void requestAd() {
        super.requestAd();
        Activity activity = ActionUtils.getCurrentActivity();
        String adCode = adInfoModel.parallelStrategy.adId;

        // Without a current activity no request is made and no result is ever reported.
        if (activity != null) {
            AdCallback callback = new AdCallback();
            callback.setAdInfoModel(adInfoModel);

            AdSize adSize = new AdSize(-1, -2);
            // Exactly one ad is requested, which is why onAdLoaded looks only at the first entry.
            AdRequest adRequest = new AdRequest.Builder(activity)
                    .setCodeId(adCode)
                    .setAdRequestCount(1)
                    .setAdSize(adSize)
                    .build();
            adRequest.loadFeedListAd(callback);
            // The model keeps the AdRequest itself as its cached object, not a loaded ad.
            adInfoModel.cacheObject = adRequest;
            adInfoModel.adEvent = callback;
        }
    }

    /**
     * 信息流回调
     */
    public class AdCallback extends BaseAdEvent implements FeedListAdListener {

        @Override
        public void onAdLoaded(List<AdView> list) {
            // A null or empty list, or a null first entry, is reported as an empty fill rather
            // than as an SDK error.
            if (list != null && list.size() != 0 && list.get(0) != null) {
                list.get(0).render();
            } else {
                ErrorCode empty = ErrorCode.AD_LOAD_EMPTY;
                WanYuNativeTemplateAd.this.onLoadError(empty.errorCode, empty.errorMsg);
            }
        }

        @Override
        public void onAdClicked(AdView adView) {
            onAdClick();
        }

        @Override
        public void onAdError(AdError adError) {
            // Appending an empty string turns the code into text, and a null message becomes the
            // text "null".
            WanYuNativeTemplateAd.this.onLoadError(adError.getErrorCode() + "", adError.getErrorMessage()+"");
        }

        @Override
        public void onADExposed(AdView adView) {
            onAdShowExposure();
        }

        @Override
        public void onAdDismissed(AdView adView) {
            onAdClose();
        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoLoad() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onAdRenderSuccess(AdView adView) {
            //设置封装后的view
            View view = adView.getView();
            AllianceTemporaryView allianceTemporaryView = new AllianceTemporaryView(ContextUtils.getContext(), view);
            allianceTemporaryView.setOnWindowListener(new AllianceWindowListener(this));
            // The wrapped view is stored only when a model exists, but success is reported either
            // way.
            if (adInfoModel != null) {
                adInfoModel.view = allianceTemporaryView;
            }
            WanYuNativeTemplateAd.this.onLoadSuccess();
        }

        @Override
        public void onAdRenderFail(AdView adView) {
            ErrorCode fail = ErrorCode.AD_RENDER_FAILED;
            WanYuNativeTemplateAd.this.onLoadError(fail.errorCode, fail.errorMsg);
        }
    }
}
