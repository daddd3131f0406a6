/*
 * Holds one TopMobSplashAd and, on each click the SDK reports, calls onAdClick on that ad's
 * adEvent; when no adEvent is set, the click is dropped.
 */
package unnamed;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.quatatec.unitionadalliance.topmob.ads.TopMobSplashAd;

/**
 * A click on a shown Meishu splash ad goes to the ad's events.
 */
public class TopMobSplashInteractionListener implements ISplashAd.InteractionListener {
    public final TopMobSplashAd splashAd;

    public TopMobSplashInteractionListener(TopMobSplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void onAdClicked() {
        if (splashAd.adInfoModel.adEvent != null) {
            splashAd.adInfoModel.adEvent.onAdClick();
        }
    }
}
