/*
 * Process-wide singleton holding three maps: the newest loaded ad per position, the strategy
 * answer per position, and for each position the other positions whose ads it may borrow. A lookup
 * walks the position itself and then its shared positions. It returns the first ad that has not
 * timed out and matches the format ApiProvider last recorded for the asked position, and evicts
 * the ones that fail.
 */
package com.quatatec.unitionadbusiness.provider;

import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.HttpSuccessModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The loaded ads waiting to be shown, one per position (a position may also show those of the positions it
 * shares ads with), and the strategies already answered.
 */
public final class AdCacheProvider {
    private static final AdCacheProvider INSTANCE = new AdCacheProvider();
    private final Map<String, AdInfoModel> ads = new ConcurrentHashMap<>();
    private final Map<String, HttpSuccessModel<AdStrategyLayerModel>> strategies = new ConcurrentHashMap<>();
    private final Map<String, List<String>> sharedPositions = new ConcurrentHashMap<>();

    private AdCacheProvider() {
    }

    public static AdCacheProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The position's loaded ad, left in the cache until it is shown; one expired, or of another format than the
     * position is now asked for with, is dropped.
     */
    public AdInfoModel obtainAdInfoFromCache(String adPositionId) {
        // For example, position A sharing with parent P and brother B checks A, then P, then B.
        for (String position : positions(adPositionId)) {
            AdInfoModel adInfoModel = ads.get(position);
            if (usable(adPositionId, adInfoModel)) {
                return adInfoModel;
            }
            if (adInfoModel != null) {
                // The two-argument remove only drops the entry if it still holds this ad, so an ad
                // saved in the meantime is kept.
                ads.remove(position, adInfoModel);
            }
        }
        return null;
    }

    public boolean hasCacheAd(String adPositionId) {
        // Not a pure check: like the lookup, it evicts expired or mismatched ads on the way.
        return obtainAdInfoFromCache(adPositionId) != null;
    }

    /** A cached ad that is shown leaves the cache. */
    public void removeAdInfo(AdInfoModel adInfoModel) {
        // Keyed by the ad's own position, so an ad borrowed from a parent leaves the parent's
        // slot.
        ads.remove(adInfoModel.adPositionId, adInfoModel);
    }

    private static boolean usable(String adPositionId, AdInfoModel adInfoModel) {
        String adType = ApiProvider.adPositionType(adPositionId);
        // A position with no recorded format accepts an ad of any format.
        return adInfoModel != null && !adInfoModel.isTimeOut() && (adType == null || adType.equals(adInfoModel.adType));
    }

    public void saveAdInfo(AdInfoModel adInfoModel) {
        ads.put(adInfoModel.adPositionId, adInfoModel);
    }

    /** The position's answered strategy, or an answer without a result. */
    public HttpSuccessModel<AdStrategyLayerModel> getCacheAdStrategy(String adPositionId) {
        HttpSuccessModel<AdStrategyLayerModel> cached = adPositionId == null ? null : strategies.get(adPositionId);
        // Never null: a missing or null position gets a fresh answer that is not saved.
        return cached != null ? cached : new HttpSuccessModel<>();
    }

    public void saveAdStrategy(String adPositionId, HttpSuccessModel<AdStrategyLayerModel> strategy) {
        strategies.put(adPositionId, strategy);
    }

    public void saveAdPositionIncludeMap(String adPostId, List<String> brotherNode, String parentNode) {
        // The parent comes first so that it is tried before the brothers; a later call for the
        // same position replaces the list.
        List<String> shared = new ArrayList<>();
        shared.add(parentNode);
        shared.addAll(brotherNode);
        sharedPositions.put(adPostId, shared);
    }

    private List<String> positions(String adPositionId) {
        if (adPositionId == null) {
            return Collections.emptyList();
        }
        List<String> positions = new ArrayList<>();
        positions.add(adPositionId);
        List<String> shared = sharedPositions.get(adPositionId);
        if (shared != null) {
            positions.addAll(shared);
        }
        return positions;
    }
}
