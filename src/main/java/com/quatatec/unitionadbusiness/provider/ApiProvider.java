/*
 * Serves strategies from the local ad config instead of a network call, wrapped in an RxJava
 * Observable so that callers treat the lookup like a request. putAdPositionType must run before
 * the Observable is subscribed, because the lookup reads the format recorded for the position at
 * that moment. A found strategy is also stored in AdCacheProvider.
 */
package com.quatatec.unitionadbusiness.provider;

import com.google.gson.Gson;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.model.AdConfigModel;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.HttpSuccessModel;
import com.quatatec.unitionadbase.model.HttpThrowable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;

/**
 * The strategy answers. They come from the ad config (GlobalConstants.sAdConfig, the local settings file): a
 * position gets the strategy of the format it was asked for with; the answer is kept in the strategy cache.
 */
public final class ApiProvider {
    /**
     * Holds one format per position, and the last write wins; AdCacheProvider reads it as well, to
     * reject cached ads of another format.
     */
    private static final Map<String, String> AD_TYPES = new ConcurrentHashMap<>();

    private ApiProvider() {
    }

    /** The format a position serves, as the request for it says. */
    public static void putAdPositionType(String adPositionId, String adType) {
        AD_TYPES.put(adPositionId, adType);
    }

    /** The format the position was last asked for with, or null. */
    public static String adPositionType(String adPositionId) {
        return AD_TYPES.get(adPositionId);
    }

    /** Fails with an HttpThrowable (404) for a position whose format has no strategy. */
    public static Observable<HttpSuccessModel<AdStrategyLayerModel>> obtainBidStrategyInfoFromServer(String adPositionId) {
        // fromCallable defers the lookup until subscription, and the thrown HttpThrowable reaches
        // subscribers as onError.
        return Observable.fromCallable(() -> {
            AdConfigModel config = GlobalConstants.sAdConfig;
            String adType = AD_TYPES.get(adPositionId);
            AdStrategyLayerModel strategy = config == null || config.strategies == null || adType == null ? null : config.strategies.get(adType);
            if (strategy == null) {
                throw new HttpThrowable("no strategy for ad position " + adPositionId, 404, 404);
            }
            Gson gson = new Gson();
            HttpSuccessModel<AdStrategyLayerModel> answer = new HttpSuccessModel<>();
            // The round trip through JSON copies the config entry, so setting adPostId and adType
            // below does not change the one shared by every position of this format.
            answer.result = gson.fromJson(gson.toJson(strategy), AdStrategyLayerModel.class);
            answer.result.adPostId = adPositionId;
            answer.result.adType = adType;
            answer.adTimeout = answer.result.ad_timeout;
            AdCacheProvider.getInstance().saveAdStrategy(adPositionId, answer);
            return answer;
        });
    }
}
