package com.quatatec.unitionadalliance.topmob;

import com.quatatec.unitionadalliance.topmob.ads.TopMobSplashAd;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;

/**
 * The plugin of the Meishu (topmob) SDK: a new ad of the format for each request and show (their state is in the ad's model);
 * formats: Splash; the others are null (not served).
 */
public class TopMobPlugin extends AbsAlliancePlugin {
    @Override
    public void init(String AppId) {
        setsLocalAppId(AppId);
    }

    @Override
    public AbsBaseAd getSplashAd() {
        return new TopMobSplashAd();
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
        return null;
    }

    @Override
    public AbsBaseAd getNativeTemplateAd() {
        return null;
    }

    @Override
    public AbsBaseAd getSelfRenderAd() {
        return null;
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
