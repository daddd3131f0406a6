/*
 * Loads a self-rendered native ad, copies its material into the shared AdInfoModel, and binds it
 * into views the host supplies. requestAd registers this object on the model and starts a feed
 * load handled by FeedNativeLoadListener. setMaterielToAdInfoModel fills the model from a
 * NativeAdData and, for video ads, creates the MediaAdView that bindAdToView later attaches.
 * showAd, bindAdToView, onResume and onDestroy expect adInfoModel.cacheObject to hold that
 * NativeAdData, and they do nothing when it is missing or of another type. A video ad therefore
 * needs setMaterielToAdInfoModel to run before bindAdToView, or no media view is bound.
 */
package com.quatatec.unitionadalliance.wanyu.ads;

import android.app.Activity;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.NativeAdData;
import com.analytics.sdk.client.VideoSettings;
import com.analytics.sdk.client.media.MediaAdView;
import com.quatatec.unitionadalliance.wanyu.R;
import com.quatatec.unitionadalliance.wanyu.WanYuBaseAd;
import com.quatatec.unitionadbase.config.ViewBinder;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedNativeLoadListener;
import unnamed.NativeAdBindListener;
import unnamed.NativeMediaViewListener;
import unnamed.NativeAdClickEvent;

/**
 * Describe: 自渲染广告
 */

public class WanYuSelfRenderAd extends WanYuBaseAd {


    @Override
    public void requestAd() {
        super.requestAd();
        // The model holds a reference to this ad object from the start of the request.
        adInfoModel.setAdapter(this);
        String adCode = adInfoModel.parallelStrategy.adId;

        // Unlike the other requests, no current activity is needed: the application context builds
        // the request, and exactly one ad is asked for.
        AdRequest adRequest = new AdRequest.Builder(ContextUtils.getContext())
                .setCodeId(adCode)
                .setAdRequestCount(1)
                .build();
        adRequest.loadFeedListNativeAd(new FeedNativeLoadListener(this));
    }


    @Override
    public void showAd() {
        if (null != adInfoModel) {
            Object cacheObject = adInfoModel.cacheObject;
            if (null != cacheObject && cacheObject instanceof NativeAdData) {
                NativeAdData nativeAdData = (NativeAdData) cacheObject;

                Activity activity = ActionUtils.getCurrentActivity();
                // Binding is skipped when there is no activity or the activity is already
                // finishing.
                if (activity != null && !activity.isFinishing()) {
                    NativeAdClickEvent callback = new NativeAdClickEvent(this, nativeAdData, activity);
                    callback.setExtraInfo(adInfoModel, adBusinessCallback);
                    // The click event replaces any adEvent stored earlier, so later events for
                    // this ad go to it.
                    adInfoModel.adEvent = callback;
                    ActionUtils.bindNativeView(activity, false, null, adInfoModel, callback);
                }
            }
        }
    }

    @Override
    public void onResume(AdInfoModel adInfoModel) {
        super.onResume(adInfoModel);
        // These lifecycle hooks act on the model passed in, which shadows this object's own
        // adInfoModel field.
        if (adInfoModel != null) {
            Object cacheObject = adInfoModel.cacheObject;
            if (null != cacheObject && cacheObject instanceof NativeAdData) {
                NativeAdData nativeAdData = (NativeAdData) cacheObject;
                //恢复广告
                nativeAdData.resume();
            }
        }
    }

    @Override
    public void onDestroy(AdInfoModel adInfoModel) {
        super.onDestroy(adInfoModel);
        // Errors while recycling are printed and swallowed, so destroy never throws.
        try {
            if (adInfoModel != null) {
                Object cacheObject = adInfoModel.cacheObject;
                if (null != cacheObject && cacheObject instanceof NativeAdData) {
                    NativeAdData nativeAdData = (NativeAdData) cacheObject;
                    //回收广告
                    nativeAdData.recycle();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindAdToView(AdInfoModel adInfoModel, ViewGroup containers, List<View> clickableViews, ViewBinder viewBinder) {
        // Any exception is printed and swallowed, so a failure part way through can leave the
        // model partly bound.
        try {
            if (null != adInfoModel) {
                Object cacheObject = adInfoModel.cacheObject;
                if (null != cacheObject && cacheObject instanceof NativeAdData) {
                    NativeAdData nativeAdData = (NativeAdData) cacheObject;
                    View closeView = null;
                    // With no container there is no close view, and null is handed on to bindView.
                    if (containers != null) {
                        //首先拿右上角的
                        closeView = containers.findViewById(R.id.uikit_ad_iv_close);
                        // The right-corner close id is tried first, then the left-corner id; if
                        // neither is found, closeView stays null.
                        if (null == closeView) {
                            //如果右上角的没有（就是左上角的），就拿左上角的
                            closeView = containers.findViewById(R.id.uikit_ad_iv_left_close);
                        }
                    }

                    // The view that bindView returns becomes adInfoModel.view. The clickable
                    // views, the close view and a bind listener built from this object and the
                    // model go to the SDK.
                    adInfoModel.view = nativeAdData.bindView(containers, null, new FrameLayout.LayoutParams(0, 0), clickableViews, closeView, new NativeAdBindListener(this, adInfoModel));

                    // setMaterielToAdInfoModel sets videoView for video ads; when it is null, as
                    // for image ads, no media view is bound.
                    if (null != adInfoModel.videoView) {
                        VideoSettings videoSettings = new VideoSettings.Builder()
                                .setAutoPlayPolicy(1) //设置自动播放策略
                                .setAutoPlayMuted(true) //设置自动播放的过程中是否静音
                                .setNeedCoverImage(true) //设置是否需要封面图
                                .setNeedProgressBar(false) //设置是否需要进度条
                                .setEnableDetailPage(false) //设置是否可以进入视频详情页
                                .setEnableUserControl(false) //设置用户操作是否控制视频播放，播放、暂停、进度条
                                .build();
                        //将媒体控件绑定到界面中
                        MediaAdView mediaView = (MediaAdView) adInfoModel.videoView;
                        // The cast expects the MediaAdView made in setMaterielToAdInfoModel; any
                        // other view type throws, the exception is caught below, and
                        // adInfoModel.view stays already set.
                        nativeAdData.bindMediaView(mediaView, videoSettings, new NativeMediaViewListener(this));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //填充信息
    public final void setMaterielToAdInfoModel(NativeAdData nativeAdData) {
        //广告图片
        Application context = ContextUtils.getContext();

        // The image list is copied, so the padding below never changes the SDK's own list.
        List<String> imgUrlList = new ArrayList<>();
        if (nativeAdData.getImageList() != null) {
            imgUrlList.addAll(nativeAdData.getImageList());
        }

        AdPatternType adPatternType = null;
        // The pattern is chosen before padding: video comes first, then three or more real images,
        // otherwise one big image. Two images therefore give BIG_IMG_TYPE even though the list is
        // padded to three below.
        if (nativeAdData.isVideoAd()) {
            //修改该广告类型的广告模式
            adPatternType = AdPatternType.VIDEO_TYPE;
            //视频广告，创建MediaAdView类型
            MediaAdView mediaAdView = new MediaAdView(context);
            // -1 is MATCH_PARENT, so the media view fills its parent in both directions.
            mediaAdView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            this.adInfoModel.videoView = mediaAdView;
        } else if (imgUrlList.size() >= 3) {
            //多图广告
            adPatternType = AdPatternType.THREE_IMG_TYPE;
        } else {
            //单图广告
            adPatternType = AdPatternType.BIG_IMG_TYPE;
        }

        // Material size is fixed at 160 by 90, whatever the ad's real size.
        this.adInfoModel.materialWidth = 160;
        this.adInfoModel.materialHeight = 90;
        //这里是广告联盟Logo的Bitmap
        this.adInfoModel.leagueLogo = BitmapFactory.decodeResource(ContextUtils.getContext().getResources(), R.drawable.midas_wanyu_league_logo);
        this.adInfoModel.adPatternType = adPatternType;
        this.adInfoModel.imageUrl = nativeAdData.getImageUrl();
        // With no image URL the icon URL takes its place, and it may itself be null or empty.
        if (TextUtils.isEmpty(this.adInfoModel.imageUrl)) {
            this.adInfoModel.imageUrl = nativeAdData.getIconUrl();
        }
        // After these steps the list always has at least three entries. No images gives the main
        // URL three times, one image is repeated to three, and two images repeat the second, so
        // [a, b] becomes [a, b, b].
        if (imgUrlList.size() == 0) {
            imgUrlList.add(this.adInfoModel.imageUrl);
            imgUrlList.add(this.adInfoModel.imageUrl);
            imgUrlList.add(this.adInfoModel.imageUrl);
        }
        try {
            if (imgUrlList.size() > 0) {
                if (imgUrlList.size() == 1) {
                    String url = imgUrlList.get(0);
                    imgUrlList.add(url);
                    imgUrlList.add(url);
                }
                if (imgUrlList.size() == 2) {
                    imgUrlList.add(imgUrlList.get(1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.adInfoModel.imageUrlList = imgUrlList;
        String title = "";
        if (!TextUtils.isEmpty(nativeAdData.getTitle())) {
            title = nativeAdData.getTitle();
        }
        String desc = "";
        if (!TextUtils.isEmpty(nativeAdData.getDesc())) {
            desc = nativeAdData.getDesc();
        }
        // The shorter text becomes the title and the longer one the description; at equal length
        // they keep their places. A 20-character title with a 5-character description is swapped,
        // and the 5-character text becomes the title.
        String maxStr = desc;
        String minStr = title;
        //标题
        if (desc.length() < title.length()) {
            maxStr = title;
            minStr = desc;
        }
        // Empty text leaves any title or description already in the model untouched.
        if (!TextUtils.isEmpty(minStr)) {
            this.adInfoModel.title = minStr;
        }
        //描述
        if (!TextUtils.isEmpty(maxStr)) {
            this.adInfoModel.description = maxStr;
        }

        // Only a null icon URL falls back to the image URL; an empty one is kept as it is.
        if (null != nativeAdData.getIconUrl()) {
            this.adInfoModel.iconUrl = nativeAdData.getIconUrl();
        } else {
            this.adInfoModel.iconUrl = adInfoModel.imageUrl;
        }

        //广告点击跳转类型
        this.adInfoModel.isDownloadType = nativeAdData.isAppAd();
        //数据填充
        this.adInfoModel.buttonText = adInfoModel.isDownloadType ? "立即下载" : "查看详情";
        // The union comes from the model's strategy, so that strategy must be set by the time this
        // runs.
        this.adInfoModel.adUnion = adInfoModel.parallelStrategy.adUnion;
        // openType follows the download flag set above: 1 for app ads, 5 otherwise.
        this.adInfoModel.openType = this.adInfoModel.isDownloadType ? 1 : 5;
    }

}
