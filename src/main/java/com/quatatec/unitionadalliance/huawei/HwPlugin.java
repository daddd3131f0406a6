package com.quatatec.unitionadalliance.huawei;

import com.quatatec.unitionadalliance.huawei.ads.HwSelfRenderAd;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;

/**
 * The plugin of the Huawei ads SDK: a new ad of the format for each request and show (their state is in the ad's model);
 * formats: SelfRender; the others are null (not served).
 */
public class HwPlugin extends AbsAlliancePlugin {
    @Override
    public void init(String AppId) {
        setsLocalAppId(AppId);
    }

    @Override
    public AbsBaseAd getSplashAd() {
        return null;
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
        return new HwSelfRenderAd();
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
