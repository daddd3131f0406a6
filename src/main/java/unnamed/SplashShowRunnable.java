/*
 * A Runnable that, when run, asks the Meishu splash ad to show itself in adView. The code that
 * runs it decides the timing, and every run calls showAd again.
 */
package unnamed;

import android.widget.FrameLayout;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.quatatec.unitionadalliance.topmob.ads.TopMobSplashAd;

/**
 * Shows a Meishu splash ad in its container once the container is on a window.
 */
public class SplashShowRunnable implements Runnable {
    public final TopMobSplashAd ad;
    public final ISplashAd splashAd;
    public final FrameLayout adView;

    public SplashShowRunnable(TopMobSplashAd ad, ISplashAd splashAd, FrameLayout adView) {
        this.ad = ad;
        this.splashAd = splashAd;
        this.adView = adView;
    }

    @Override
    public void run() {
        splashAd.showAd(adView);
    }
}
