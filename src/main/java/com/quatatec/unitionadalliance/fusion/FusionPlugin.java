package com.quatatec.unitionadalliance.fusion;

import com.quatatec.unitionadalliance.fusion.ads.FusionRewardVideoAd;
import com.quatatec.unitionadalliance.fusion.ads.FusionSelfRenderAds;
import com.quatatec.unitionadalliance.fusion.ads.FusionSplashAds;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;

/**
 * The plugin of the Fusion (touchxd) SDK: a new ad of the format for each request and show (their state is in the ad's model);
 * formats: Splash, RewardVideo, SelfRender; the others are null (not served).
 */
public class FusionPlugin extends AbsAlliancePlugin {
    @Override
    public void init(String AppId) {
        setsLocalAppId(AppId);
    }

    @Override
    public AbsBaseAd getSplashAd() {
        return new FusionSplashAds();
    }

    @Override
    public AbsBaseAd getBannerAd() {
        return null;
    }

    @Override
    public AbsBaseAd getInteractionAd() {
        return null;
    }

    @Override
    public AbsBaseAd getFullScreenVideoAd() {
        return null;
    }

    @Override
    public AbsBaseAd getRewardVideoAd() {
        return new FusionRewardVideoAd();
    }

    @Override
    public AbsBaseAd getNativeTemplateAd() {
        return null;
    }

    @Override
    public AbsBaseAd getSelfRenderAd() {
        return new FusionSelfRenderAds();
    }

    @Override
    public AbsBaseAd getBuoyAd() {
        return null;
    }

    @Override
    public AbsBaseAd getDrawAd() {
        return null;
    }
}
