/*
 * Loads Mides native ads for the strategy's ad id, keeps the first, copies its materials into the
 * model, and shows it in the current page through ActionUtils. requestAd sets this adapter on the
 * model so that AdInfoModel.bindAdToView reaches bindAdToView here. That method hands the app's
 * tap views and a video listener to the SDK ad. Clicks reach the business callback only after
 * showAd has put the event on the model.
 */
package com.quatatec.unitionadalliance.quatatec.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mides.sdk.core.nativ.MidesNativeAd;
import com.mides.sdk.core.nativ.NativeAdLoader;
import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.config.ViewBinder;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

import java.util.List;

import unnamed.MidesVideoListener;

/**
 * The Mides SDK's self-render video ad: its materials and video view go into the model; bound to the app's
 * layout, a tap on it clicks and its video (through MidesVideoListener) is its exposure and completion.
 */
public class QuataTecSelfRenderAd extends AbsBaseAd {

    @Override
    public void requestAd() {
        adInfoModel.setAdapter(this);
        new NativeAdLoader(ContextUtils.getContext(), adInfoModel.parallelStrategy.adId, new NativeAdLoader.LoadListener() {
            @Override
            public void onAdLoaded(List<MidesNativeAd> ads) {
                // A null or empty list counts as no fill and is reported with the framework's own
                // empty-ad code.
                if (ads == null || ads.isEmpty()) {
                    onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg);
                    return;
                }
                // Only the first ad is used, and the rest of the list is dropped.
                MidesNativeAd ad = ads.get(0);
                adInfoModel.cacheObject = ad;
                adInfoModel.title = ad.getTitle();
                adInfoModel.description = ad.getDesc();
                adInfoModel.imageUrl = ad.getImageUrl();
                // The single picture also serves as the icon.
                adInfoModel.iconUrl = ad.getImageUrl();
                adInfoModel.buttonText = "查看详情";
                adInfoModel.adUnion = adInfoModel.parallelStrategy.adUnion;
                // A video ad gets the video layout and its media view. Any other ad gets the
                // big-image layout with videoView null.
                adInfoModel.adPatternType = ad.isVideo() ? AdPatternType.VIDEO_TYPE : AdPatternType.BIG_IMG_TYPE;
                adInfoModel.videoView = ad.isVideo() ? ad.getMediaView() : null;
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
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SimpleAdCallback adEvent = new SimpleAdCallback();
        adEvent.setExtraInfo(adInfoModel, adBusinessCallback);
        adInfoModel.adEvent = adEvent;
        ActionUtils.bindNativeView(activity, null, adInfoModel, adEvent);
    }

    @Override
    public void bindAdToView(AdInfoModel adInfoModel, ViewGroup containerGroup, List<View> clickableViews, ViewBinder viewBinder) {
        // Only a model whose cacheObject holds a loaded Mides ad is bound; anything else is left
        // as it is.
        if (adInfoModel.cacheObject instanceof MidesNativeAd) {
            MidesNativeAd ad = (MidesNativeAd) adInfoModel.cacheObject;
            ad.bindView(clickableViews, () -> {
                // The event is looked up at tap time, so a tap that comes before showAd sets it
                // reaches the SDK but is reported nowhere.
                if (adInfoModel.adEvent != null) {
                    adInfoModel.adEvent.onAdClick();
                }
            });
            ad.bindMediaView(new MidesVideoListener(this, adInfoModel));
        }
    }
}
