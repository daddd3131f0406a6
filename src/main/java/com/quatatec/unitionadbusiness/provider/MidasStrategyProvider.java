/*
 * Runs one ad request for an ad position: it checks for a cached ad, and if there is none it
 * fetches a load strategy (cached or from the server) and loads ad sources through the alliance
 * plugins. go() starts the chain. startAdRequest either serves the cached ad or emits true, and
 * that triggers strategyApiRequest. strategySuccess then picks the RTB path (serial sources merged
 * with RTB sources, best result kept) or the tiered non-RTB path (parallel sources per tier, gated
 * by maxWeight). Per-source outcomes go through adRequestSuccess and adRequestError, which update
 * the shared successAdList, timeOutAdList and currentParallelList fields and report to the server.
 */
package com.quatatec.unitionadbusiness.provider;

import android.os.SystemClock;
import android.text.TextUtils;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.impl.IPreloadResult;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.AdType;
import com.quatatec.unitionadbase.model.BaseErrorModel;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.model.HttpSuccessModel;
import com.quatatec.unitionadbase.model.HttpThrowable;
import com.quatatec.unitionadbase.model.ParallelStrategy;
import com.quatatec.unitionadbase.model.RQChannel;
import com.quatatec.unitionadbase.model.SerialStrategy;
import com.quatatec.unitionadbase.model.VirtualAdPositionModel;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.AdTypeUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;
import com.quatatec.unitionadbusiness.operation.OperateRenderPlugin;
import com.quatatec.unitionadbusiness.utils.FxStrategyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AdRequestSubscriber;
import unnamed.StrategySubscriber;

/**
 * @desc: AD策略提供者
 */
public class MidasStrategyProvider extends BaseMidasStrategyProvider {
    public Disposable disposable;
    /**
     * Weight gate for the running non-RTB tier: parallelUnBidAd sets it to the first weight of the
     * sorted tier, adRequestError lowers it as sources fail, and only ads weighing at least this
     * much are passed on.
     */
    public int maxWeight = 1;

    public static MidasStrategyProvider getInstance() {
        // Returns a new provider on each call, so per-request state such as maxWeight and the ad
        // lists is never shared between requests.
        return new MidasStrategyProvider();
    }

    /**
     * 请求广告结果上报
     *
     * @param throwable
     * @param parallelStrategy
     * @param adInfoModel
     * @param requestAdBeginTime
     */
    private void adRequestError(Throwable throwable, ParallelStrategy parallelStrategy, AdInfoModel adInfoModel, long requestAdBeginTime) {
        // Maps the failure to a code and message: a BaseErrorModel keeps its own pair, a
        // TimeoutException becomes AD_REQUEST_TIME_OUT, and anything else becomes AD_LOAD_UN_KNOW
        // with the exception's own message.
        String errorCode;
        String errorMsg;
        if (throwable instanceof BaseErrorModel) {
            BaseErrorModel baseErrorModel = (BaseErrorModel) throwable;
            errorCode = baseErrorModel.getErrorCode();
            errorMsg = baseErrorModel.getErrorMsg();
        } else if (throwable instanceof TimeoutException) {
            errorCode = ErrorCode.AD_REQUEST_TIME_OUT.errorCode;
            errorMsg = ErrorCode.AD_REQUEST_TIME_OUT.errorMsg;
        } else {
            errorCode = ErrorCode.AD_LOAD_UN_KNOW.errorCode;
            errorMsg = throwable.getMessage();
        }

        //当某个广告源失败,需要从当前并行列表中删除并更新最大权重
        if (!AdTypeUtils.isRtbTypeAd(adType)) {
            if (parallelStrategy != null && currentParallelList != null) {
                currentParallelList.remove(parallelStrategy);
                // When the last source is removed the list is empty and maxWeight keeps its old
                // value rather than dropping.
                maxWeight = currentParallelList.size() == 0 ? maxWeight : currentParallelList.get(0).weight;
            }
        }

        // adInfoModel is null only on the invalid-strategy path in adResourceRequest, which is why
        // that log line omits weight and price.
        if (adInfoModel != null) {
            //处理初始化异常
            FxStrategyUtils.dealWithYlhInitException(adInfoModel, errorCode);
            timeOutAdList.remove(adInfoModel);
            TraceAdLogger.log("\n广告源加载失败 \n是否为RTB：" + AdTypeUtils.isRtbTypeAd(adType) + "\n错误码:" + errorCode + "\n错误信息:" + errorMsg + "\n时间：" + (SystemClock.uptimeMillis() - requestAdBeginTime) + "\n当前最大权重：" + maxWeight + "\n权重：" + adInfoModel.weight + "\n价格：" + adInfoModel.ecpm, adInfoModel);
        } else {
            TraceAdLogger.log("\n广告源加载失败 \n是否为RTB：" + AdTypeUtils.isRtbTypeAd(adType) + "\n错误码:" + errorCode + "\n错误信息:" + errorMsg + "\n时间：" + (SystemClock.uptimeMillis() - requestAdBeginTime) + "\n当前最大权重：" + maxWeight);
        }
        //上报服务器日志
        sendSourceOffer(adInfoModel, requestAdBeginTime, errorCode, errorMsg);
    }

    /**
     * 请求广告结果上报
     *
     * @param parallelStrategy   广告源实体类
     * @param adInfoModel        广告信息
     * @param requestAdBeginTime 广告源加载开始时间
     */
    private void adRequestSuccess(ParallelStrategy parallelStrategy, AdInfoModel adInfoModel, long requestAdBeginTime) {
        // "200" with an empty message marks the offer as a success in the same report used for
        // failures.
        sendSourceOffer(adInfoModel, requestAdBeginTime, "200", "");
        fillCount++;
        // Added before the emission reaches the merge in parallelUnBidAd, so the map there can
        // already pick this ad as the best success.
        successAdList.add(adInfoModel);
        timeOutAdList.remove(adInfoModel);
        TraceAdLogger.log("\n广告源加载成功\n是否为RTB：" + AdTypeUtils.isRtbTypeAd(adType) + "\n时间：" + (SystemClock.uptimeMillis() - requestAdBeginTime) + "\n当前最大权重：" + maxWeight + "\n权重：" + adInfoModel.weight + "\n价格：" + adInfoModel.ecpm, adInfoModel);
    }

    /**
     * 获取策略信息
     *
     * @param layerModelHttpSuccessModel
     * @return
     */
    private Observable<HttpSuccessModel<AdStrategyLayerModel>> getStrategyInfo(HttpSuccessModel<AdStrategyLayerModel> layerModelHttpSuccessModel) {
        // Held in an AtomicLong because the lambdas below must both update and read the start
        // time.
        final AtomicLong ts = new AtomicLong(SystemClock.uptimeMillis());
        if (layerModelHttpSuccessModel.getResult() == null) {
            // With no cached strategy the server is asked. The start time is reset at subscription
            // and stamped on the result, so strategySuccess can measure how long the strategy call
            // took. Errors are reported through strategyFail and still passed downstream.
            return ApiProvider.obtainBidStrategyInfoFromServer(adPositionId).doOnSubscribe(disposable -> ts.set(SystemClock.uptimeMillis())).doOnNext(result -> result.setTs(ts.get())).doOnError((throwable -> {
                strategyFail(throwable, ts.get());
            }));
        } else {
            // A cached strategy is flagged so strategySuccess reports it as cached. Its time is
            // stamped at subscription, so the measured strategy time is close to zero.
            layerModelHttpSuccessModel.getResult().isCachestrategy = true;
            return Observable.just(layerModelHttpSuccessModel).doOnSubscribe((d) -> {
                layerModelHttpSuccessModel.setTs(SystemClock.uptimeMillis());
            });
        }
    }

    /**
     * 并行请求RTB广告竞价广告
     *
     * @param adStrategyLayerModel
     * @return
     */
    private Observable<AdInfoModel> parallelRequestPrice(AdStrategyLayerModel adStrategyLayerModel) {
        List<Observable<AdInfoModel>> rxList = new ArrayList<>();
        // A null RTB list leaves rxList empty, and merging an empty list completes at once without
        // items.
        List<ParallelStrategy> rtbList = adStrategyLayerModel.adsRTBStrategy;
        if (rtbList != null) {
            //RTB 广告源过滤
            rtbList = FxStrategyUtils.filterRtbList(adStrategyLayerModel.adsRTBStrategy);
            if (rtbList != null && rtbList.size() > 0) {
                for (ParallelStrategy ad : rtbList) {
                    // Each RTB source is tagged before its request is built, so the tag is on the
                    // source when getNewAdInfoModel reads it.
                    ad.requestOrder = "rtb";
                    rxList.add(adResourceRequest(ad, adStrategyLayerModel));
                }
            }
        }
        // mergeDelayError starts all RTB sources together. Each one turns a failure into a bare
        // new AdInfoModel(), and the filter drops models with no adPositionId so that only loaded
        // ads reach startBidAdRequest.
        return Observable.mergeDelayError(rxList).filter((adModel) -> adModel.adPositionId != null);
    }


    /**
     * 非RTB广告加载
     *
     * @param parallelStrategies
     * @param adStrategyLayerModel
     * @return
     */
    private Observable<AdInfoModel> parallelUnBidAd(ArrayList<ParallelStrategy> parallelStrategies, AdStrategyLayerModel adStrategyLayerModel) {
        // Worked case: a tier with weights 5 and 3 starts with maxWeight 5. If the weight-3 ad
        // loads first it is held back; if the weight-5 source then fails, maxWeight drops to 3 and
        // that source's bare model is swapped for the stored weight-3 ad, which passes.
        ArrayList<Observable<AdInfoModel>> rxList = new ArrayList<>();
        for (ParallelStrategy ad : parallelStrategies) {
            rxList.add(adResourceRequest(ad, adStrategyLayerModel));
        }
        // State is set in doOnSubscribe rather than at assembly, so each tier resets
        // currentParallelList and maxWeight only when concat in startUnBidAdRequest actually
        // reaches it.
        return Observable.mergeDelayError(rxList).doOnSubscribe((__) -> {
            //此处记录非rtb任务中的广告源进行排序，同时记录当前正在运行的广告源中权重最大的权重。防止低权重的广告返回阻塞高权重的广告。失败后自动修改最高权重 防止丢单
            currentParallelList = new ArrayList<>(parallelStrategies);
            Collections.sort(currentParallelList);
            // get(0) is read as the top weight after sorting; an empty tier keeps maxWeight and
            // completes at once. Each later failure removes its source and lowers maxWeight to the
            // next entry.
            maxWeight = currentParallelList.size() == 0 ? maxWeight : currentParallelList.get(0).weight;
        }).map((adModel) -> {
            // A lower-weight model (or a failed source's bare one) is swapped for the highest-weight
            // ad already in successAdList, if any. Either way, the filter below passes only models
            // whose weight is at least maxWeight, so that ad goes out once the higher ones failed.
            if (adModel.weight < maxWeight) {
                AdInfoModel adInfoModel = null;
                if (successAdList.size() != 0) {
                    // Sorting puts the highest-weight ad at index 0.
                    Collections.sort(successAdList, (a, b) -> Integer.compare(b.weight, a.weight));
                    adInfoModel = successAdList.get(0);
                }
                //已有成功的广告时，过滤低权重广告
                if (adInfoModel != null) {
                    adModel = adInfoModel;
                }
            }
            return adModel;
        }).filter((adModel) -> adModel.weight >= maxWeight);
    }



    /**
     * 串行 请求从高到低的广告 获取到第一个有结果的广告。一旦获取到结果，这结束流程。
     *
     * @param adStrategyLayerModel
     * @return
     */
    private Observable<AdInfoModel> seriesRequestAD(AdStrategyLayerModel adStrategyLayerModel) {
        // Only the first ad of each serial entry is requested; null or empty entries are skipped.
        List<Observable<AdInfoModel>> rxList = new ArrayList<>();
        List<SerialStrategy> list = adStrategyLayerModel.adsStrategy;
        if (list != null) {
            for (SerialStrategy serial : list) {
                if (serial!=null && serial.adList != null && serial.adList.size() != 0) {
                    rxList.add(adResourceRequest(serial.adList.get(0), adStrategyLayerModel));
                }
            }
        }
        // concatDelayError subscribes the entries one after another in list order. take(1) stops
        // at the first one that yields a loaded ad, so lower entries are never requested after a
        // success.
        return Observable.concatDelayError(rxList).filter((adModel) -> adModel.adPositionId != null).take(1);
    }

    /**
     * 启动广告请求
     *
     * @param emitter
     */
    private void startAdRequest(final ObservableEmitter<Boolean> emitter) {
        // An empty position id or a missing global config ends the stream with an error before any
        // cache lookup.
        if (TextUtils.isEmpty(adPositionId)) {
            ErrorCode errorCode = ErrorCode.BUSINESS_AD_POSITION_EMPTY;
            emitter.onError(new BaseErrorModel(errorCode.errorCode, errorCode.errorMsg));
            return;
        }
        if (GlobalConstants.sAdConfig == null) {
            ErrorCode errorCode = ErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            emitter.onError(new BaseErrorModel(errorCode.errorCode, errorCode.errorMsg));
            return;
        }
        AdInfoModel cacheAd = AdCacheProvider.getInstance().obtainAdInfoFromCache(adPositionId);
        // In preload-only mode a cached ad is reported through the preload callback, and no
        // strategy request is started.
        if (isOnlyCacheAd()) {//只是预加载广告
            if (cacheAd == null) {
                //没有缓存广告，重新走广告请求流程
                emitter.onNext(true);
            } else {
                onPreloadResultCallBack(true);
            }
        } else {//非预加载广告
            // Only the no-cache branches emit true, and only that emission makes go() run
            // strategyApiRequest. A cached ad is shown straight away.
            if (cacheAd == null) {
                emitter.onNext(true);
            } else {
                //有缓存广告,则上报请求，同时进入展示逻辑
                sendAppRequest(cacheAd);
                toShow(cacheAd, false);
            }
        }
        // Completes in every branch that did not already fail, so a cached-ad path ends without
        // emitting any value.
        emitter.onComplete();
    }

    /**
     * 启动RTB广告请求和非RTB广告请求
     *
     * @param adStrategyLayerModel
     * @return
     */
    private Observable<AdInfoModel> startBidAdRequest(AdStrategyLayerModel adStrategyLayerModel) {
        // toList waits until both the serial and RTB streams complete, then Collections.max picks
        // the best ad by AdInfoModel's natural ordering. For example, a serial ad and two RTB ads
        // give a three-item list and one winner.
        return Observable.mergeDelayError(seriesRequestAD(adStrategyLayerModel), parallelRequestPrice(adStrategyLayerModel)).toList().toObservable().flatMap(adInfoModels -> {
            if (adInfoModels.isEmpty()) {
                //所有RTB或者非RTB都未返回广告，返回空的数据流
                return Observable.empty();
            }
            return Observable.just(adInfoModels);
        }).map(Collections::max);
    }

    /**
     * 启动非RTB广告请求
     *
     * @param adStrategyLayerModel
     * @return
     */
    private Observable<AdInfoModel> startUnBidAdRequest(AdStrategyLayerModel adStrategyLayerModel) {
        List<Observable<AdInfoModel>> rxList = new ArrayList<>();
        // Tiers in adsStrategy are tried in order, each as one parallel group. adsStrategy must
        // not be null here, because the loop reads it directly.
        for (SerialStrategy parallelStrategy : adStrategyLayerModel.adsStrategy) {
            // 具体广告的实现，
            rxList.add(parallelUnBidAd(parallelStrategy.adList, adStrategyLayerModel));
        }
        // A tier whose ads are all filtered out completes empty, so concat moves on to the next
        // tier; take(1) ends the request at the first ad any tier passes.
        return Observable.concatDelayError(rxList).take(1);
    }


    /**
     * 请求策略接口并加载广告
     *
     * @param layerModelHttpSuccessModel
     */
    private void strategyApiRequest(HttpSuccessModel<AdStrategyLayerModel> layerModelHttpSuccessModel) {
        // The request count is reported before the strategy is known, so it is counted even if the
        // strategy call fails.
        sendAppRequest();//上报请求次数
        Observable.just(layerModelHttpSuccessModel)
                .flatMap(this::getStrategyInfo)
                .flatMap(this::strategySuccess)
                .onErrorResumeNext((throwable) -> {
                    //处理超时问题
                    if (throwable instanceof TimeoutException && !successAdList.isEmpty()) {
                        return Observable.just(Collections.max(successAdList));
                    }
                    return Observable.error(throwable);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StrategySubscriber(this));
    }

    /**
     * 策略Http请求异常
     *
     * @param throwable
     * @param ts
     */
    private void strategyFail(Throwable throwable, long ts) {
        if (throwable instanceof HttpThrowable) { //接口异常
            HttpThrowable httpThrowable = (HttpThrowable) throwable;
            // Status 2 marks a failed strategy request in the config report; strategySuccess sends
            // 0 or 1 for cached and fresh strategies.
            sendConfigOffer(ts, 2, null, httpThrowable);//策略请求上报
            TraceAdLogger.log("策略接口请求失败 通信错误码:" + httpThrowable.getHttpResponseCode() + "接口错误码:" + httpThrowable.getErrorCode() + "错误信息 : " + httpThrowable.getErrorMsg());
        } else {//未知错误
            ErrorCode errorCode = ErrorCode.AD_REQUEST_STRATEGY_UNKONW;
            // Non-HTTP failures are wrapped in an HttpThrowable with zero codes so that the same
            // report call can be used.
            HttpThrowable httpThrowable = new HttpThrowable(errorCode.errorMsg, 0, 0);
            sendConfigOffer(ts, 2, null, httpThrowable);
        }
    }

    /**
     * 策略接口获取后的执行流程。
     *
     * @param layerModelHttpSuccessModel
     */
    private Observable<AdInfoModel> strategySuccess(HttpSuccessModel<AdStrategyLayerModel> layerModelHttpSuccessModel) {
        // Stored in the provider field so other code can read the strategy for this request.
        adStrategyLayerModel = layerModelHttpSuccessModel.getResult();
        long ts = layerModelHttpSuccessModel.getTs();
        int isCachestrategy = adStrategyLayerModel.isCachestrategy ? 1 : 0;
        // The flag is inverted: a cached strategy is reported as 0 and a freshly fetched one as 1.
        sendConfigOffer(ts, isCachestrategy ^ 1, layerModelHttpSuccessModel.getResult(), null);
        //请求策略接口的耗时
        long requestTs = SystemClock.uptimeMillis() - ts;
        //计算广告加载超时：加载超时减去策略耗时
        long time_out = adStrategyLayerModel.load_timeout - requestTs;
        // The ad load gets what is left of load_timeout after the strategy call. For example, 3000
        // minus 800 gives 2200; if the call took 3500 the result is -500, and the full 3000 is
        // used instead.
        time_out = time_out <= 0 ? adStrategyLayerModel.load_timeout : time_out;
        TraceAdLogger.log("广告位 :" + adPositionId + "策略耗时:" + requestTs + "3~6广告加载时长剩余:" + time_out);
        if (adStrategyLayerModel.adsDisType == 2) {
            //注册自运营插件
            Map<String, AbsAlliancePlugin> alliancePluginMap=AlliancePluginProvider.getsInstance().getAlliancePluginMap();
            // The plugin is registered only if absent, so a plugin already stored under that key
            // is kept.
            if (alliancePluginMap != null && !alliancePluginMap.containsKey("ziyunying")) {
                alliancePluginMap.put("ziyunying", new OperateRenderPlugin());
            }
        }
        //缓存依赖广告关系
        if (adStrategyLayerModel.include != null) {
            VirtualAdPositionModel virtualAdPositionModel = adStrategyLayerModel.include;
            // The include relation is cached only when there is at least one sibling and a
            // non-empty parent.
            if (virtualAdPositionModel.brotherNode != null && virtualAdPositionModel.brotherNode.size() > 0 && !TextUtils.isEmpty(adStrategyLayerModel.include.parentNode)) {
                AdCacheProvider.getInstance().saveAdPositionIncludeMap(adStrategyLayerModel.adPostId, adStrategyLayerModel.include.brotherNode, adStrategyLayerModel.include.parentNode);
            }
        }
        //RTB策略开始走RTB流程
        if (AdTypeUtils.isRtbTypeAd(adStrategyLayerModel.adType)) {//rtb流程
            return startBidAdRequest(adStrategyLayerModel).timeout(time_out, TimeUnit.MILLISECONDS);
        } else {//非rtb流程
            if (TextUtils.equals(AdType.SPLASH.adType, adStrategyLayerModel.adType)) {
                // The current activity is captured before the non-RTB requests start, because
                // adResourceRequest passes it to the plugins and checks whether it is finishing.
                splashActivity = ActionUtils.getCurrentActivity();
            }
            return startUnBidAdRequest(adStrategyLayerModel).timeout(time_out, TimeUnit.MILLISECONDS);
        }
    }


    /**
     * 请求具体广告服务
     *
     * @param parallelStrategy
     * @param adStrategyLayerModel
     * @return
     */
    public Observable<AdInfoModel> adResourceRequest(final ParallelStrategy parallelStrategy, final AdStrategyLayerModel adStrategyLayerModel) {
        // A null source is still reported as requested and failed, and it yields a bare model, so
        // the merge or concat that holds it is not broken by an error.
        if (parallelStrategy == null) {
            sendSourceRequest(null);
            ErrorCode errorCode = ErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            adRequestError(new BaseErrorModel(errorCode.errorCode, errorCode.errorMsg), null, null, SystemClock.uptimeMillis());
            TraceAdLogger.log("服务器返回的广告源参数错误：" + errorCode.errorCode + "错误信息：" + errorCode.errorMsg);
            return Observable.just(new AdInfoModel());
        }
        // Timing uses a one-element array so the subscribe, error and success lambdas share one
        // value that can change.
        final AdInfoModel adInfoModel = getNewAdInfoModel(parallelStrategy, adStrategyLayerModel);
        //设置额外的参数
        FxStrategyUtils.setAdInfoModelExtraParamsConfig(adStrategyLayerModel, adInfoModel);
        //广告源加载开始时间
        final long[] requestAdBeginTime = {SystemClock.uptimeMillis()};
        // 获取广告的联盟
        AlliancePluginProvider provider = AlliancePluginProvider.getsInstance();
        final AbsAlliancePlugin plugin = provider.getAlliancePlugin(parallelStrategy.adUnion);
        if (plugin != null) {
            //初始化相关的广告
            plugin.init(parallelStrategy.adsAppId);
            boolean isMainThread = adStrategyLayerModel.isMainThread == 1;
            return plugin.requestAd(adInfoModel, isMainThread, splashActivity)
                    .doOnSubscribe((d) -> {
                        //开屏页面已结束时,不再上报和记录
                        if (TextUtils.equals(AdType.SPLASH.adType, adStrategyLayerModel.adType) && (splashActivity != null && splashActivity.isFinishing())) {
                            return;
                        }
                        sendSourceRequest(parallelStrategy);//上报广告源相关的请求信息
                        timeOutAdList.add(adInfoModel);
                        //更新开始加载广告的时间
                        requestAdBeginTime[0] = SystemClock.uptimeMillis();
                        adInfoModel.requestAdBeginTime = requestAdBeginTime[0];
                    }).doOnError(throwable -> {
                        //加载出错处理
                        adRequestError(throwable, parallelStrategy, adInfoModel, requestAdBeginTime[0]);
                    }).doOnNext((model) -> {
                        // Passes the model the plugin emitted, not the one built above, so success
                        // handling records what the plugin actually returned.
                        adRequestSuccess(parallelStrategy, model, requestAdBeginTime[0]);
                    }).onErrorReturnItem(new AdInfoModel());
        } else {
            // A source whose union has no plugin is reported as requested and then failed with
            // NO_UNION_ERROR, without any network call.
            sendSourceRequest(parallelStrategy);
            ErrorCode code = ErrorCode.NO_UNION_ERROR;
            adRequestError(new BaseErrorModel(code.errorCode, code.errorMsg), parallelStrategy, adInfoModel, requestAdBeginTime[0]);
            TraceAdLogger.log("广告源渠道未匹配,错误码：" + code.errorCode + "错误信息：" + code.errorMsg, adInfoModel);
            return Observable.just(new AdInfoModel());
        }
    }

    /**
     * 开始请求广告
     *
     * @param channel
     * @param adPositionId
     * @param callback
     * @param listener
     */
    public void go(RQChannel channel, String adPositionId, AbsAdBusinessCallback callback, IPreloadResult listener) {
        // Without an application context nothing is set up and no callback is invoked.
        if (ContextUtils.getContext() == null) {
            return;
        }
        initData(channel, adPositionId, callback, listener);
        ad_timeout = GlobalConstants.ad_timeout;

        HttpSuccessModel<AdStrategyLayerModel> layerModelHttpSuccessModel = AdCacheProvider.getInstance().getCacheAdStrategy(this.adPositionId);

        // A cached strategy's own ad_timeout wins if it is positive. Without a strategy result,
        // the timeout stored on the cache wrapper is used if positive; otherwise the global value
        // stays.
        if (layerModelHttpSuccessModel.getResult() != null) {
            if (layerModelHttpSuccessModel.getResult().ad_timeout > 0) {
                ad_timeout = layerModelHttpSuccessModel.getResult().ad_timeout;
            }
        } else if (layerModelHttpSuccessModel.getAdTimeout() > 0) {
            ad_timeout = layerModelHttpSuccessModel.getAdTimeout();
        }
        // strategyApiRequest runs in doOnNext as soon as true is emitted, so ads load while the
        // emission is held back by ad_timeout. AdRequestSubscriber sees true only after that
        // delay, and sees completion alone on the cached-ad paths.
        Observable.<Boolean>create((emitter -> startAdRequest(emitter)))
                .doOnNext((bool) -> strategyApiRequest(layerModelHttpSuccessModel))
                .flatMap((o) -> Observable.just(o).delay(ad_timeout, TimeUnit.MILLISECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdRequestSubscriber(this));
    }


}
