package com.quatatec.unitionadproxy;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.impl.IPreloadResult;
import com.quatatec.unitionadbase.model.AdConfigModel;
import com.quatatec.unitionadbase.model.RQChannel;
import com.quatatec.unitionadbusiness.provider.AdCacheProvider;
import com.quatatec.unitionadbusiness.provider.ApiProvider;
import com.quatatec.unitionadbusiness.provider.MidasStrategyProvider;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's ad entry. It loads the ad config (the local settings file assets/midas_ad_config.json) once, gives
 * each ad position the format it is asked for (a reward video, else the format the config gives its page
 * position code, else the config's default) and runs the strategy engine for it. A preload names no page
 * position: it takes the format its position was asked for before, else that of the page's last request.
 */
public final class MidasAdSdk {
    private static final String TAG = "MidasAdSdk";
    static final String CONFIG_FILE = "midas_ad_config.json";
    /** The format each page (Context) asked for last. */
    private static final Map<Context, String> PAGE_AD_TYPES = new WeakHashMap<>();

    private MidasAdSdk() {
    }

    public static synchronized void init(Context context) {
        if (GlobalConstants.sAdConfig != null) {
            return;
        }
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            GlobalConstants.sAdConfig = new Gson().fromJson(reader, AdConfigModel.class);
        } catch (IOException e) {
            Log.w(TAG, "no ad config", e);
        }
    }

    /** True while a loaded ad of the position waits to be shown. */
    public static boolean hasCached(String adPositionId) {
        return AdCacheProvider.getInstance().hasCacheAd(adPositionId);
    }

    /** Loads the position's ad (or takes its loaded one) and shows it through the callback; adType null: by position. */
    public static void loadAd(Context context, String adPositionId, String position, String adType, AbsAdBusinessCallback callback) {
        init(context);
        String type = adType != null ? adType : adTypeOf(position);
        synchronized (PAGE_AD_TYPES) {
            PAGE_AD_TYPES.put(context, type);
        }
        if (adPositionId != null) {
            ApiProvider.putAdPositionType(adPositionId, type);
        }
        MidasStrategyProvider.getInstance().go(RQChannel.SHOW, adPositionId, callback, null);
    }

    /** Loads the position's ad and keeps it for a later show. */
    public static void preload(Context context, String adPositionId, IPreloadResult result) {
        init(context);
        if (adPositionId != null && ApiProvider.adPositionType(adPositionId) == null) {
            String pageType;
            synchronized (PAGE_AD_TYPES) {
                pageType = PAGE_AD_TYPES.get(context);
            }
            ApiProvider.putAdPositionType(adPositionId, pageType != null ? pageType : adTypeOf(null));
        }
        MidasStrategyProvider.getInstance().go(RQChannel.PRELOAD, adPositionId, null, result);
    }

    private static String adTypeOf(String position) {
        AdConfigModel config = GlobalConstants.sAdConfig;
        if (config == null) {
            return null;
        }
        String type = config.adTypes != null && position != null ? config.adTypes.get(position) : null;
        return type != null ? type : config.defaultAdType;
    }
}
