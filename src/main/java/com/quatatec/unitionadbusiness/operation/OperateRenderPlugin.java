package com.quatatec.unitionadbusiness.operation;

import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.abs.AbsBaseAd;

/**
 * The plugin of self-operated ads (a strategy with adsDisType 2). No format of them is rendered here, so a
 * self-operated source fails with BUSINESS_AD_NO_AD_TYPE and the strategy goes on with its other sources.
 */
public class OperateRenderPlugin extends AbsAlliancePlugin {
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
