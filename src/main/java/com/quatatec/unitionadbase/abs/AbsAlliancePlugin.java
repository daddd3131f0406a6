/*
 * Base class for each ad-union plugin. Subclasses supply one ad object per ad type. requestAd
 * picks that object by the model's adType and wraps its request in an Observable. The object
 * receives the model and the subscriber's emitter, and the Observable adds a timeout and a
 * scheduler. show picks the object again, passes it the model and business callback, and shows the
 * ad. It then reports the ad as loaded, except for splash ads of a fixed set of unions.
 */
package com.quatatec.unitionadbase.abs;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdRequestThrowable;
import com.quatatec.unitionadbase.model.AdType;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述: 联盟插件基类
 */

public abstract class AbsAlliancePlugin {
    /**
     * Plain values set through the setters below and returned by unionCode and getsLocalAppId.
     */
    public String unionCode;
    public String sLocalAppId;

    //初始化SDK
    public abstract void init(String appId);

    //开屏广告
    public abstract AbsBaseAd getSplashAd();

    //横栏广告
    public abstract AbsBaseAd getBannerAd();

    //插屏广告
    public abstract AbsBaseAd getInteractionAd();

    //全屏视频
    public abstract AbsBaseAd getFullScreenVideoAd();

    //激励视频
    public abstract AbsBaseAd getRewardVideoAd();

    //信息流广告
    public abstract AbsBaseAd getNativeTemplateAd();

    //自渲染广告
    public abstract AbsBaseAd getSelfRenderAd();

    //浮标广告
    public abstract AbsBaseAd getBuoyAd();

    //Draw广告
    public abstract AbsBaseAd getDrawAd();


    //根据广告类型选择联盟具体样式
    private AbsBaseAd pickAbsBaseAd(String adType) {
        // Each call asks the subclass getter again, so requestAd and show act on the same object
        // only if the subclass returns the same instance. Unknown or null types give null.
        if (TextUtils.equals(AdType.SPLASH.adType, adType)) {//开屏
            return getSplashAd();
        } else if (TextUtils.equals(AdType.BANNER.adType, adType)) {//横幅
            return getBannerAd();
        } else if (TextUtils.equals(AdType.INTERACTION.adType, adType)) {//插屏
            return getInteractionAd();
        } else if (TextUtils.equals(AdType.FULL_SCREEN_VIDEO.adType, adType)) {//全屏视频
            return getFullScreenVideoAd();
        } else if (TextUtils.equals(AdType.REWARD_VIDEO.adType, adType)) {//激励视频
            return getRewardVideoAd();
        } else if (TextUtils.equals(AdType.NATIVE_TEMPLATE.adType, adType)) {//拉取listview的信息流广告
            return getNativeTemplateAd();
        } else if (TextUtils.equals(AdType.SELF_RENDER.adType, adType)) {//返回自渲染的广告结构，返回什么就是展示什么的那种
            return getSelfRenderAd();
        } else if (TextUtils.equals(AdType.BUOY.adType, adType)) {//浮标广告
            return getBuoyAd();
        } else if (TextUtils.equals(AdType.DRAW.adType, adType)) {//DRAW广告
            return getDrawAd();
        } else {
            return null;
        }
    }

    public String getsLocalAppId() {
        return sLocalAppId;
    }

    public Observable<AdInfoModel> requestAd(final AdInfoModel adInfoModel, boolean requestOnly, final Activity activity) {
        try {
            // A null model or empty position id gives an error Observable at once, and no request
            // is made.
            if (adInfoModel == null || TextUtils.isEmpty(adInfoModel.adPositionId)) {
                ErrorCode codeErr = ErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
                return Observable.error(new AdRequestThrowable(adInfoModel, codeErr.errorCode, codeErr.errorMsg));
            }
            // The logged thread flag is !requestOnly: requestOnly true subscribes on the main
            // thread, false on the io scheduler.
            TraceAdLogger.log("####请求联盟" + adInfoModel.adUnion + "广告类型 :" + adInfoModel.adType + "是否子线程 : " + !requestOnly);
            AbsBaseAd baseAd = pickAbsBaseAd(adInfoModel.adType);
            // Types that match no AdType constant, or whose getter returns null, fail with the
            // no-ad-type code.
            if (baseAd == null) {
                ErrorCode codeErr = ErrorCode.BUSINESS_AD_NO_AD_TYPE;
                return Observable.error(new AdRequestThrowable(adInfoModel, codeErr.errorCode, codeErr.errorMsg));
            }
            // create is lazy, so the body below runs once per subscription. If the emitter emits
            // nothing within requestSourceTimeOut milliseconds, the timeout operator signals an
            // error.
            return Observable.<AdInfoModel>create(
                            emitter -> {
                                // A splash request for a finishing activity completes without
                                // emitting and without calling the ad.
                                if (TextUtils.equals(AdType.SPLASH.adType, adInfoModel.adType) && activity != null && activity.isFinishing()) {
                                    emitter.onComplete();
                                    return;
                                }
                                if (!requestOnly && TextUtils.equals(AdType.SPLASH.adType, adInfoModel.adType)) {
                                    try {
                                        // Off the main thread a splash request gets a Looper for
                                        // the worker thread. The myLooper check is needed because
                                        // Looper.prepare throws if the thread already has one.
                                        if (Looper.myLooper() == null) {
                                            Looper.prepare();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The model and the emitter must be set before requestAd so that
                                // the ad's success or error callbacks reach this subscriber.
                                baseAd.setAdInfoModel(adInfoModel);
                                baseAd.setIRequestAdListener(emitter);
                                baseAd.requestAd();
                            })
                    .timeout(adInfoModel.requestSourceTimeOut, TimeUnit.MILLISECONDS)
                    .subscribeOn(requestOnly ? AndroidSchedulers.mainThread() : Schedulers.io());
        } catch (Exception ex) {
            // Any exception while building the Observable is reported with the same no-ad-type
            // code.
            ErrorCode codeErr = ErrorCode.BUSINESS_AD_NO_AD_TYPE;
            return Observable.error(new AdRequestThrowable(adInfoModel, codeErr.errorCode, codeErr.errorMsg));
        }
    }

    public String unionCode() {
        return unionCode;
    }

    public void setUnionCode(String unionCode) {
        this.unionCode = unionCode;
    }


    public void setsLocalAppId(String sLocalAppId) {
        this.sLocalAppId = sLocalAppId;
    }

    public void show(AdInfoModel adInfoModel, AbsAdBusinessCallback absAdBusinessCallback) {
        // A null model returns without showing or reporting anything.
        if (adInfoModel == null) {
            return;
        }
        try {
            AbsBaseAd baseAd = pickAbsBaseAd(adInfoModel.adType);
            if (baseAd != null) {
                try {
                    // Failures while setting extra info are printed, and showAd still runs.
                    if (adInfoModel.adEvent != null) {
                        adInfoModel.adEvent.setExtraInfo(adInfoModel, absAdBusinessCallback);
                    }
                    baseAd.setExtraInfo(adInfoModel, absAdBusinessCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                baseAd.showAd();
            }
            // For a splash ad from one of the listed unions onAdLoaded is skipped. For example,
            // splash with "oppo" gets no callback here, while a banner from any union gets it. The
            // callback also fires when no ad object matched the type.
            boolean isBreak = false;
            try {
                if (TextUtils.equals(AdType.SPLASH.adType, adInfoModel.adType)) {
                    if (TextUtils.equals("youlianghui", adInfoModel.adUnion)
                            || TextUtils.equals("mobtech", adInfoModel.adUnion)
                            || TextUtils.equals("wanyu", adInfoModel.adUnion)
                            || TextUtils.equals("baiqingteng", adInfoModel.adUnion)
                            || TextUtils.equals("mplan", adInfoModel.adUnion)
                            || TextUtils.equals("oppo", adInfoModel.adUnion)
                            || TextUtils.equals("xiangdian", adInfoModel.adUnion)) {
                        isBreak = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!isBreak) {
                absAdBusinessCallback.onAdLoaded(adInfoModel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
