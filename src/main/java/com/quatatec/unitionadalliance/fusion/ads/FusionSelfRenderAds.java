/*
 * Loads one self-rendered native ad through FusionAdSDK and copies its material into adInfoModel
 * so that shared code can draw it. requestAd asks for a single ad, and FusionAdListener takes the
 * first ad from the result. The listener fills the title, description, images, icon, pattern type,
 * size and button text through setMaterielToAdInfoModel, then caches the NativeAd as cacheObject.
 * showAd creates a NativeAdEventCallback, stores it as adInfoModel.adEvent and hands the model to
 * ActionUtils.bindNativeView, and bindAdToView then registers the views with the cached ad.
 * Exposure and click callbacks reach adEvent only after showAd has set it, and onResume and
 * onDestroy forward to the cached ad.
 */
package com.quatatec.unitionadalliance.fusion.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.touchxd.fusionsdk.FusionAdSDK;
import com.touchxd.fusionsdk.ads.nativ.NativeAd;
import com.touchxd.fusionsdk.ads.nativ.NativeAdListener;
import com.touchxd.fusionsdk.model.AdCode;
import com.touchxd.fusionsdk.model.VideoOption;
import com.quatatec.unitionadalliance.fusion.FusionBaseAd;
import com.quatatec.unitionadalliance.fusion.R;
import com.quatatec.unitionadbase.config.ViewBinder;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.NativeAdEventCallback;
import unnamed.NativeVideoEventListener;

/**
 * @Description: 描述：touch fusion SDK，自渲染
 */
public class FusionSelfRenderAds extends FusionBaseAd {

    /**
     * The single imageUrl wins, and otherwise the first list entry is used. The icon falls back to
     * that image, and if there is no image the icon is used as the image. For example, an empty
     * imageUrl, the list [a] and an empty icon give imageUrl a and iconUrl a.
     */
    private void setMaterielToAdInfoModel(NativeAd ad) {

        Context context = ContextUtils.getContext();
        AdPatternType adPatternType;
        List<String> imageList = new ArrayList<>();
        if (ad.getImageList() != null) {
            imageList.addAll(ad.getImageList());
        }
        if (!TextUtils.isEmpty(ad.getImageUrl())) {
            adInfoModel.imageUrl = ad.getImageUrl();
        } else if (imageList.size() > 0) {
            adInfoModel.imageUrl = imageList.get(0);
        }

        String iconUrl = ad.getIconUrl();
        adInfoModel.iconUrl = !TextUtils.isEmpty(iconUrl) ? iconUrl : adInfoModel.imageUrl;

        // This runs after iconUrl is chosen, so when every image source is empty imageUrl takes
        // the raw icon value, which may also be empty.
        if (TextUtils.isEmpty(adInfoModel.imageUrl)) {
            adInfoModel.imageUrl = iconUrl;
        }

        // Creative type 4 is treated as video and 33554435 as three images. Any other value falls
        // back to the big single-image pattern.
        switch (ad.getCreativeType()) {
            case 4:
                adPatternType = AdPatternType.VIDEO_TYPE;
                adInfoModel.videoView = ad.getVideoView();
                // Video ads get a muted autoplay option with policy 0 and a
                // NativeVideoEventListener bound to this adapter.
                VideoOption videoOption = new VideoOption.Builder()
                        .setAutoPlayPolicy(0)
                        .setAutoPlayMuted(true)
                        .build();
                ad.setVideoOption(videoOption);
                ad.setNativeVideoListener(new NativeVideoEventListener(this));
                break;
            case 33554435:
                adPatternType = AdPatternType.THREE_IMG_TYPE;
                break;
            default:
                // 默认为单图
                adPatternType = AdPatternType.BIG_IMG_TYPE;
                break;
        }

        // 获取媒体 Logo
        adInfoModel.leagueLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.midas_fusion_league_logo);
        adInfoModel.materialWidth = ad.getWidth();
        adInfoModel.materialHeight = ad.getHeight();
        adInfoModel.adPatternType = adPatternType;

        // Title and description are overwritten only when non-empty, so values already in
        // adInfoModel survive a blank field.
        if (!TextUtils.isEmpty(ad.getTitle())) {
            adInfoModel.title = ad.getTitle();
        }

        if (!TextUtils.isEmpty(ad.getDesc())) {
            adInfoModel.description = ad.getDesc();
        }

        // An interaction type of 2 marks a download ad and selects the download button label. Any
        // other type gets the view-details label.
        adInfoModel.isDownloadType = ad.getInteractionType() == 2;
        adInfoModel.buttonText = !adInfoModel.isDownloadType ? "查看详情" : "立即下载";
        adInfoModel.adUnion = adInfoModel.parallelStrategy.adUnion;


        // Pads the list to three entries for the three-image layout. [a] becomes [a,a,a] and [a,b]
        // becomes [a,b,b], while three or more entries are left as they are. An empty list becomes
        // three copies of imageUrl, which may be null or empty.
        if (imageList.size() > 0) {
            if (imageList.size() == 1) {
                String url = imageList.get(0);
                imageList.add(url);
                imageList.add(url);
            }
            if (imageList.size() == 2) {
                imageList.add(imageList.get(1));
            }

        } else {
            imageList.add(adInfoModel.imageUrl);
            imageList.add(adInfoModel.imageUrl);
            imageList.add(adInfoModel.imageUrl);
        }


        adInfoModel.imageUrlList = imageList;
    }

    @Override
    public void requestAd() {
        super.requestAd();
        adInfoModel.setAdapter(this);
        // One ad is requested, which matches onNativeAdLoad using only the first list entry.
        AdCode adCode = new AdCode.Builder()
                .setCodeId(adInfoModel.parallelStrategy.adId)
                .setAdCount(1)
                .build();

        FusionAdListener adListener = new FusionAdListener();

        // 加载自渲染广告
        FusionAdSDK.loadNativeAd(ActionUtils.getCurrentActivity(), adCode, adListener);
    }

    @Override
    public void showAd() {
        super.showAd();

        Activity currentActivity = ActionUtils.getCurrentActivity();
        // With no usable Activity this returns without setting adEvent, so the listener then drops
        // SDK exposure and click callbacks.
        if (currentActivity == null || currentActivity.isFinishing()) {
            return;
        }

        // A new event callback is made on every show and replaces adInfoModel.adEvent.
        // FusionAdListener forwards to whatever adEvent holds at that moment.
        NativeAdEventCallback adEvent = new NativeAdEventCallback(this);
        adEvent.setExtraInfo(adInfoModel, adBusinessCallback);
        adInfoModel.adEvent = adEvent;

        ActionUtils.bindNativeView(currentActivity, null, adInfoModel, adEvent);
    }

    @Override
    public void bindAdToView(AdInfoModel adInfoModel, ViewGroup container, List<View> clickViews, ViewBinder viewBinder) {
        super.bindAdToView(adInfoModel, container, clickViews, viewBinder);
        // Only a cached NativeAd is registered, and otherwise only the base binding runs.
        if (adInfoModel != null && adInfoModel.cacheObject instanceof NativeAd) {
            NativeAd ad = (NativeAd) adInfoModel.cacheObject;

            // The container itself is the group when it has a parent, and otherwise its first
            // child is. childGroup becomes the group's first child if that child is a ViewGroup,
            // stays the container if the child is a plain view, and is null when there is no group
            // or the group has no children.
            ViewGroup group = null;
            View childGroup = container;

            if (container.getParent() != null) {
                group = container;
            } else if (container.getChildCount() > 0) {
                group = (ViewGroup) container.getChildAt(0);
            }

            if (group != null && group.getChildCount() > 0) {
                if (group.getChildAt(0) instanceof ViewGroup) {
                    childGroup = group.getChildAt(0);
                }
            } else {
                childGroup = null;
            }

            ad.registerViewForInteraction(group, childGroup, new FrameLayout.LayoutParams(0, 0));
        }
    }

    @Override
    public void onDestroy(AdInfoModel adInfoModel) {
        super.onDestroy(adInfoModel);

        if (adInfoModel != null) {
            // Errors from destroy are caught and printed so they do not propagate after the base
            // teardown has run.
            try {
                if (adInfoModel.cacheObject instanceof NativeAd) {
                    ((NativeAd) adInfoModel.cacheObject).destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume(AdInfoModel adInfoModel) {
        super.onResume(adInfoModel);

        if (adInfoModel != null) {
            if (adInfoModel.cacheObject instanceof NativeAd) {
                ((NativeAd) adInfoModel.cacheObject).resume();
            }
        }
    }

    class FusionAdListener implements NativeAdListener {

        @Override
        public void onError(int type, int code, String message) {
            onLoadError(code + "", message);
        }

        @Override
        public void onAdShow(NativeAd nativeAd) {
            if (adInfoModel.adEvent != null) {
                adInfoModel.adEvent.onAdShowExposure();
            }
        }

        @Override
        public void onAdClicked(NativeAd nativeAd, View view) {
            if (adInfoModel.adEvent != null) {
                adInfoModel.adEvent.onAdClick();
            }
        }

        @Override
        public void onNativeAdLoad(List<NativeAd> list) {
            // A null or empty result, or a null first entry, is reported as AD_LOAD_EMPTY.
            // Material is copied before cacheObject is set and onLoadSuccess is called, so the
            // model is complete when success is reported.
            if (list == null || list.size() == 0 || list.get(0) == null) {
                ErrorCode adLoadError = ErrorCode.AD_LOAD_EMPTY;
                onLoadError(adLoadError.errorCode, adLoadError.errorMsg);
                return;
            }

            NativeAd nativeAd = list.get(0);
            if (nativeAd != null) {
                setMaterielToAdInfoModel(nativeAd);
                adInfoModel.cacheObject = nativeAd;
                onLoadSuccess();
            }
        }
    }
}
