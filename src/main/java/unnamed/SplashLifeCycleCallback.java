/*
 * Watches activity pauses and resumes through LifeCycleManager. A pause raises a flag:
 * listener.registered in the listener form, or left otherwise. The next resume goes on only if
 * that flag is set. It then clears the flag, unregisters the callback and calls onAdClosed if the
 * ad view is still attached to a window.
 */
package unnamed;

import android.app.Activity;

import com.quatatec.unitionadalliance.topmob.ads.TopMobSplashAd;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.provider.LifeCycleManager;

/**
 * A splash ad's page left for the ad's own page (a click) and come back: the splash ad is over, so it closes,
 * once, if its view is still shown. For a Mides splash the listener keeps whether the page was left.
 */
public class SplashLifeCycleCallback implements LifeCycleManager.OnLifeCycleCallback {
    public final TopMobSplashAd.AdCallback adCallback;
    public final QuataTecSplashInteractionListener listener;
    /**
     * Used only in the adCallback form; the listener form keeps the same flag in
     * listener.registered.
     */
    private boolean left;

    public SplashLifeCycleCallback(TopMobSplashAd.AdCallback adCallback) {
        this.adCallback = adCallback;
        this.listener = null;
    }

    public SplashLifeCycleCallback(QuataTecSplashInteractionListener listener) {
        this.adCallback = null;
        this.listener = listener;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (listener != null) {
            listener.registered = true;
        } else {
            left = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A resume with no pause before it does nothing: the first resume after registering
        // returns here, and only a pause followed by a resume goes on.
        if (listener != null ? !listener.registered : !left) {
            return;
        }
        left = false;
        if (listener != null) {
            listener.registered = false;
            // Unregisters listener.lifeCycleCallback, the instance the listener holds, which need
            // not be this one.
            LifeCycleManager.getInstance().unregisterLifeCycleCallback(listener.lifeCycleCallback);
            if (shown(listener.splashAd.adInfoModel)) {
                listener.onAdClosed();
            }
        } else {
            LifeCycleManager.getInstance().unregisterLifeCycleCallback(this);
            if (shown(adCallback.adInfoModel)) {
                adCallback.onAdClosed();
            }
        }
    }

    private static boolean shown(AdInfoModel adInfoModel) {
        return adInfoModel.view != null && adInfoModel.view.isAttachedToWindow();
    }
}
