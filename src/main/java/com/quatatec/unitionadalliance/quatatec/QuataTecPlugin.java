package com.quatatec.unitionadalliance.quatatec;

import com.quatatec.unitionadalliance.quatatec.ads.QuataTecFullScreenVideoAd;
import com.quatatec.unitionadalliance.quatatec.ads.QuataTecSelfRenderAd;
import com.quatatec.unitionadalliance.quatatec.ads.QuataTecSplashAd;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;

/**
 * The plugin of the Mides SDK (the quatatec network): a new ad of the format for each request and show (their state is in the ad's model);
 * formats: Splash, SelfRender, FullScreenVideo; the others are null (not served).
 */
public class QuataTecPlugin extends AbsAlliancePlugin {
    @Override
    public void init(String AppId) {
        setsLocalAppId(AppId);
    }

    @Override
    public AbsBaseAd getSplashAd() {
        return new QuataTecSplashAd();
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
        return new QuataTecFullScreenVideoAd();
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
        return new QuataTecSelfRenderAd();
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
