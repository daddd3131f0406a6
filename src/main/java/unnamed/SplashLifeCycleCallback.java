package unnamed;

import android.app.Activity;

import com.quatatec.unitionadalliance.topmob.ads.TopMobSplashAd;
import com.quatatec.unitionadbase.provider.LifeCycleManager;

/**
 * A splash ad's page left for the ad's own page (a click) and come back: the splash ad is over, so it closes,
 * once, if its view is still shown.
 */
public class SplashLifeCycleCallback implements LifeCycleManager.OnLifeCycleCallback {
    public final TopMobSplashAd.AdCallback adCallback;
    private boolean left;

    public SplashLifeCycleCallback(TopMobSplashAd.AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        left = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (left) {
            left = false;
            LifeCycleManager.getInstance().unregisterLifeCycleCallback(this);
            if (adCallback.adInfoModel.view != null && adCallback.adInfoModel.view.isAttachedToWindow()) {
                adCallback.onAdClosed();
            }
        }
    }
}
