package com.quatatec.unitionadbusiness.provider;

import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.model.AdType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A network's plugin: a new ad of a format the network serves for each request and show (an ad keeps its state
 * in its model); a format it does not serve is null.
 */
public class NetworkPlugin extends AbsAlliancePlugin {
    private final Map<AdType, Callable<AbsBaseAd>> formats = new HashMap<>();

    public NetworkPlugin serve(AdType adType, Callable<AbsBaseAd> maker) {
        formats.put(adType, maker);
        return this;
    }

    private AbsBaseAd make(AdType adType) {
        Callable<AbsBaseAd> maker = formats.get(adType);
        try {
            return maker == null ? null : maker.call();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void init(String appId) {
        setsLocalAppId(appId);
    }

    @Override
    public AbsBaseAd getSplashAd() {
        return make(AdType.SPLASH);
    }

    @Override
    public AbsBaseAd getBannerAd() {
        return make(AdType.BANNER);
    }

    @Override
    public AbsBaseAd getInteractionAd() {
        return make(AdType.INTERACTION);
    }

    @Override
    public AbsBaseAd getFullScreenVideoAd() {
        return make(AdType.FULL_SCREEN_VIDEO);
    }

    @Override
    public AbsBaseAd getRewardVideoAd() {
        return make(AdType.REWARD_VIDEO);
    }

    @Override
    public AbsBaseAd getNativeTemplateAd() {
        return make(AdType.NATIVE_TEMPLATE);
    }

    @Override
    public AbsBaseAd getSelfRenderAd() {
        return make(AdType.SELF_RENDER);
    }

    @Override
    public AbsBaseAd getBuoyAd() {
        return make(AdType.BUOY);
    }

    @Override
    public AbsBaseAd getDrawAd() {
        return make(AdType.DRAW);
    }
}
