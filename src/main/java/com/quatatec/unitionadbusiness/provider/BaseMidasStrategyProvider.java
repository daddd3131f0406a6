/*
 * Holds the state of a single request for one position and decides how it ends. initData sets the
 * mode and listeners, getNewAdInfoModel turns each source into an AdInfoModel, and toShow or fail
 * ends the request. Both of those hop to the main thread and check the finished flag, so whichever
 * ending comes first wins and later ones are dropped. A preload ends by caching the ad and telling
 * IPreloadResult; a show ends by handing the ad to its union's plugin and the business callback.
 */
package com.quatatec.unitionadbusiness.provider;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.impl.IPreloadResult;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.BaseErrorModel;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.model.HttpThrowable;
import com.quatatec.unitionadbase.model.ParallelStrategy;
import com.quatatec.unitionadbase.model.RQChannel;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * The state of one ad request of one position and its ends: the winning ad is shown through its network's
 * plugin to the business callback (or, for a preload, kept in the ad cache), or the failure is reported, once.
 * Its reports (requests, offers, strategy answers) go to the ad trace log.
 */
public class BaseMidasStrategyProvider {
    /**
     * Used by toShow and fail to re-post themselves, so every ending runs on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public RQChannel channel;
    public String adPositionId;
    public String adType;
    public AbsAdBusinessCallback adBusinessCallback;
    public IPreloadResult preloadResult;
    public AdStrategyLayerModel adStrategyLayerModel;
    public List<ParallelStrategy> currentParallelList;
    /**
     * Wrapped so that adds from several threads stay consistent; iterating these lists still needs
     * a lock on the list itself.
     */
    public final List<AdInfoModel> successAdList = Collections.synchronizedList(new ArrayList<>());
    public final List<AdInfoModel> timeOutAdList = Collections.synchronizedList(new ArrayList<>());
    public int fillCount;
    public long ad_timeout;
    public Activity splashActivity;
    /** True once the request has ended: its ad shown or kept, or its failure reported. */
    public volatile boolean finished;

    /**
     * Must run before the request ends, since the channel chosen here decides whether toShow
     * caches or shows.
     */
    public void initData(RQChannel channel, String adPositionId, AbsAdBusinessCallback callback, IPreloadResult listener) {
        this.channel = channel;
        this.adPositionId = adPositionId;
        this.adBusinessCallback = callback;
        this.preloadResult = listener;
    }

    public boolean isOnlyCacheAd() {
        return channel == RQChannel.PRELOAD;
    }

    public void onPreloadResultCallBack(boolean success) {
        // Setting finished here means any later toShow or fail is ignored.
        finished = true;
        TraceAdLogger.log("预加载 " + adPositionId + (success ? " 成功" : " 失败"));
        if (preloadResult != null) {
            preloadResult.onPreloadResult(success);
        }
    }

    public AdInfoModel getNewAdInfoModel(ParallelStrategy parallelStrategy, AdStrategyLayerModel layerModel) {
        // Besides building the model, records the layer's format on this provider.
        adType = layerModel.adType;
        AdInfoModel adInfoModel = new AdInfoModel();
        adInfoModel.adPositionId = adPositionId;
        adInfoModel.adType = layerModel.adType;
        adInfoModel.adUnion = parallelStrategy.adUnion;
        adInfoModel.weight = parallelStrategy.weight;
        adInfoModel.ecpm = parallelStrategy.ecpm;
        adInfoModel.parallelStrategy = parallelStrategy;
        return adInfoModel;
    }

    /**
     * Shows the ad on the main thread through its network's plugin, then puts its view into the callback's
     * container, if one is set; an ad loaded for a preload is kept in the cache instead (isRequest: it was just
     * loaded; else it is taken from the cache, which it leaves).
     */
    public void toShow(AdInfoModel adInfoModel, boolean isRequest) {
        // Re-posts itself to the main thread; finished is checked only after the hop, so a request
        // that ended while the post waited is not shown.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> toShow(adInfoModel, isRequest));
            return;
        }
        if (finished) {
            return;
        }
        // A freshly loaded preload ad is stored under its own position and reported as a success;
        // no plugin is consulted.
        if (isRequest && isOnlyCacheAd()) {
            AdCacheProvider.getInstance().saveAdInfo(adInfoModel);
            onPreloadResultCallBack(true);
            return;
        }
        AbsAlliancePlugin plugin = AlliancePluginProvider.getsInstance().getAlliancePlugin(adInfoModel.adUnion);
        // finished is still false here, so fail goes on to report NO_UNION_ERROR.
        if (plugin == null || adBusinessCallback == null) {
            fail(new BaseErrorModel(ErrorCode.NO_UNION_ERROR.errorCode, ErrorCode.NO_UNION_ERROR.errorMsg));
            return;
        }
        // Set before plugin.show, so a fail raised during the show is ignored.
        finished = true;
        // An ad taken from the cache is removed from it, so it cannot be shown a second time.
        if (!isRequest) {
            AdCacheProvider.getInstance().removeAdInfo(adInfoModel);
        }
        TraceAdLogger.log("展示广告", adInfoModel);
        plugin.show(adInfoModel, adBusinessCallback);
        ViewGroup container = adBusinessCallback.container;
        // Only a view without a parent is added, since addView throws for a view that already has
        // one, for example one the plugin placed itself.
        if (container != null && adInfoModel.view != null && adInfoModel.view.getParent() == null) {
            container.removeAllViews();
            container.addView(adInfoModel.view);
        }
    }

    /** Ends the request with the error's code and message (on the main thread), unless it has ended. */
    public void fail(Throwable throwable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> fail(throwable));
            return;
        }
        if (finished) {
            return;
        }
        finished = true;
        // A BaseErrorModel keeps its own code and message; any other throwable gets a mapped one,
        // so a TimeoutException reports AD_REQUEST_TIME_OUT and an HttpThrowable reports
        // AD_REQUEST_STRATEGY_UNKONW.
        ErrorCode known = throwable instanceof TimeoutException ? ErrorCode.AD_REQUEST_TIME_OUT
                : throwable instanceof HttpThrowable ? ErrorCode.AD_REQUEST_STRATEGY_UNKONW : ErrorCode.AD_LOAD_UN_KNOW;
        String code = throwable instanceof BaseErrorModel ? ((BaseErrorModel) throwable).getErrorCode() : known.errorCode;
        String msg = throwable instanceof BaseErrorModel ? ((BaseErrorModel) throwable).getErrorMsg() : known.errorMsg;
        TraceAdLogger.log("广告位 " + adPositionId + " 请求失败: " + code + " " + msg);
        // A preload failure goes only to the preload listener, never to the business callback.
        if (isOnlyCacheAd()) {
            onPreloadResultCallBack(false);
        } else if (adBusinessCallback != null) {
            adBusinessCallback.onAdLoadError(code, msg);
        }
    }

    public void sendAppRequest() {
        TraceAdLogger.log("上报请求 广告位:" + adPositionId + " " + channel);
    }

    public void sendAppRequest(AdInfoModel adInfoModel) {
        TraceAdLogger.log("上报请求(缓存广告) " + channel, adInfoModel);
    }

    public void sendSourceRequest(ParallelStrategy parallelStrategy) {
        TraceAdLogger.log("上报广告源请求 广告位:" + adPositionId + " 联盟:" + (parallelStrategy == null ? null : parallelStrategy.adUnion));
    }

    public void sendSourceOffer(AdInfoModel adInfoModel, long requestAdBeginTime, String code, String msg) {
        // The elapsed time uses uptimeMillis, so requestAdBeginTime must come from
        // SystemClock.uptimeMillis too.
        TraceAdLogger.log("上报广告源结果 " + code + " " + msg + " 耗时:" + (SystemClock.uptimeMillis() - requestAdBeginTime), adInfoModel);
    }

    /** state: 1 a fetched strategy, 0 a cached one, 2 a failure. */
    public void sendConfigOffer(long ts, int state, AdStrategyLayerModel layerModel, HttpThrowable httpThrowable) {
        // ts must be an uptimeMillis value as well; the error text is appended only for a failure.
        TraceAdLogger.log("上报策略 广告位:" + adPositionId + " 状态:" + state + " 耗时:" + (SystemClock.uptimeMillis() - ts)
                + (httpThrowable == null ? "" : " " + httpThrowable.getErrorMsg()));
    }
}
