/*
 * Requests one Huawei native ad for the strategy's slot, copies its text and first image into the
 * shared AdInfoModel, and when shown binds it into the current page through ActionUtils. Because
 * requestAd registers this adapter on the model, AdInfoModel.bindAdToView later calls bindAdToView
 * here. That method wires taps and a one-time exposure to the event that showAd stored on the
 * model, so showAd must run before the binding or no listener is attached.
 */
package com.quatatec.unitionadalliance.huawei.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.config.ViewBinder;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

import java.util.List;

import unnamed.HwNativeAdListener;

/**
 * The Huawei SDK's self-render ad: loaded for its slot (HwNativeAdListener checks the material), shown in the
 * app's layout; the app reports its exposure when the layout comes on a window, and the taps on it.
 */
public class HwSelfRenderAd extends AbsBaseAd {

    @Override
    public void requestAd() {
        // The adapter is registered first so that the model's bindAdToView can reach it once the
        // app lays out the ad.
        adInfoModel.setAdapter(this);
        String adSlotId = adInfoModel.parallelStrategy.adId;
        NativeAdLoader loader = new NativeAdLoader(ContextUtils.getContext(), new String[]{adSlotId});
        loader.setListener(new HwNativeAdListener(this, adSlotId));
        loader.loadAds();
    }

    public void setMaterielToAdInfoModel(INativeAd ad) {
        adInfoModel.title = ad.getTitle();
        adInfoModel.description = ad.getDescription();
        // Only the first image is copied, and it is also used as the icon.
        adInfoModel.imageUrl = ad.getImageInfos().get(0).getUrl();
        adInfoModel.iconUrl = adInfoModel.imageUrl;
        adInfoModel.buttonText = "查看详情";
        adInfoModel.adPatternType = AdPatternType.BIG_IMG_TYPE;
        adInfoModel.adUnion = adInfoModel.parallelStrategy.adUnion;
    }

    @Override
    public void showAd() {
        Activity activity = ActionUtils.getCurrentActivity();
        // With no live page there is nothing to bind to, so the ad stays unshown and no event is
        // set.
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
        // Without the event set by showAd there is nothing to report to, so the views are left
        // unbound.
        if (adInfoModel.adEvent == null) {
            return;
        }
        for (View view : clickableViews) {
            view.setOnClickListener(v -> adInfoModel.adEvent.onAdClick());
        }
        containerGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The listener is removed before reporting, so a view that is detached and
                // attached again does not count a second exposure.
                v.removeOnAttachStateChangeListener(this);
                adInfoModel.adEvent.onAdShowExposure();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
