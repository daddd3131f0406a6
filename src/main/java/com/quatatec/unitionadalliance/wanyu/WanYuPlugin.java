package com.quatatec.unitionadalliance.wanyu;

import com.quatatec.unitionadalliance.wanyu.ads.WanYuNativeTemplateAd;
import com.quatatec.unitionadalliance.wanyu.ads.WanYuRewardAd;
import com.quatatec.unitionadalliance.wanyu.ads.WanYuSelfRenderAd;
import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;

/**
 * The plugin of the WanYu SDK: a new ad of the format for each request and show (their state is in the ad's model);
 * formats: RewardVideo, NativeTemplate, SelfRender; the others are null (not served).
 */
public class WanYuPlugin extends AbsAlliancePlugin {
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
        return new WanYuRewardAd();
    }

    @Override
    public AbsBaseAd getNativeTemplateAd() {
        return new WanYuNativeTemplateAd();
    }

    @Override
    public AbsBaseAd getSelfRenderAd() {
        return new WanYuSelfRenderAd();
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
