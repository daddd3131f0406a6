/*
 * Lazily built singleton that maps each union code to a NetworkPlugin, configured in the
 * constructor with one factory per ad format. A strategy's adUnion string is the key, so a source
 * that names a code not registered here finds no plugin.
 */
package com.quatatec.unitionadbusiness.provider;

import com.quatatec.unitionadalliance.fusion.ads.FusionRewardVideoAd;
import com.quatatec.unitionadalliance.fusion.ads.FusionSelfRenderAds;
import com.quatatec.unitionadalliance.fusion.ads.FusionSplashAds;
import com.quatatec.unitionadalliance.huawei.ads.HwSelfRenderAd;
import com.quatatec.unitionadalliance.quatatec.ads.QuataTecFullScreenVideoAd;
import com.quatatec.unitionadalliance.quatatec.ads.QuataTecSelfRenderAd;
import com.quatatec.unitionadalliance.quatatec.ads.QuataTecSplashAd;
import com.quatatec.unitionadalliance.topmob.ads.TopMobSplashAd;
import com.quatatec.unitionadalliance.wanyu.ads.WanYuNativeTemplateAd;
import com.quatatec.unitionadalliance.wanyu.ads.WanYuRewardAd;
import com.quatatec.unitionadalliance.wanyu.ads.WanYuSelfRenderAd;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.model.AdType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The network plugins, by the union code that strategies name them with, each with the formats it serves:
 * Fusion (touchxd), Meishu ("topmob"), WanYu, Mides ("quatatec") and Huawei.
 */
public final class AlliancePluginProvider {
    private static AlliancePluginProvider sInstance;
    private final Map<String, AbsAlliancePlugin> alliancePluginMap = new ConcurrentHashMap<>();

    private AlliancePluginProvider() {
        // Each serve call pairs a format with a constructor reference, so a format not listed for
        // a union has no factory there; for example, only "quatatec" serves full-screen video and
        // only "wanyu" serves native templates.
        add("fusion", new NetworkPlugin().serve(AdType.SPLASH, FusionSplashAds::new)
                .serve(AdType.REWARD_VIDEO, FusionRewardVideoAd::new).serve(AdType.SELF_RENDER, FusionSelfRenderAds::new));
        add("topmob", new NetworkPlugin().serve(AdType.SPLASH, TopMobSplashAd::new));
        add("wanyu", new NetworkPlugin().serve(AdType.REWARD_VIDEO, WanYuRewardAd::new)
                .serve(AdType.NATIVE_TEMPLATE, WanYuNativeTemplateAd::new).serve(AdType.SELF_RENDER, WanYuSelfRenderAd::new));
        add("quatatec", new NetworkPlugin().serve(AdType.SPLASH, QuataTecSplashAd::new)
                .serve(AdType.SELF_RENDER, QuataTecSelfRenderAd::new).serve(AdType.FULL_SCREEN_VIDEO, QuataTecFullScreenVideoAd::new));
        add("huawei", new NetworkPlugin().serve(AdType.SELF_RENDER, HwSelfRenderAd::new));
    }

    public static synchronized AlliancePluginProvider getsInstance() {
        // synchronized, so two threads cannot build two instances with separate maps.
        if (sInstance == null) {
            sInstance = new AlliancePluginProvider();
        }
        return sInstance;
    }

    private void add(String unionCode, AbsAlliancePlugin plugin) {
        // The code is stored in the plugin as well as used as the map key, so the two stay in step
        // for every entry.
        plugin.setUnionCode(unionCode);
        alliancePluginMap.put(unionCode, plugin);
    }

    public Map<String, AbsAlliancePlugin> getAlliancePluginMap() {
        // Returns the live map, not a copy; writes through it change what every lookup finds.
        return alliancePluginMap;
    }

    /** Null for no union or one without a plugin. */
    public AbsAlliancePlugin getAlliancePlugin(String adUnion) {
        // ConcurrentHashMap.get throws on a null key, hence the null check.
        return adUnion == null ? null : alliancePluginMap.get(adUnion);
    }
}
