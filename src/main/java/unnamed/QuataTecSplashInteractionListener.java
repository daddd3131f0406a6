/*
 * Forwards a splash ad's SDK callbacks to the ad event held in its adInfoModel. Exposure, click,
 * skip and close each become the matching event call, and a skip is reported as a close. On
 * exposure it also registers, with LifeCycleManager's shared instance, a lifecycle callback built
 * once in the constructor around this listener.
 */
package unnamed;

import com.mides.sdk.core.loader.inter.SplashInteractionListener;
import com.quatatec.unitionadalliance.quatatec.ads.QuataTecSplashAd;
import com.quatatec.unitionadbase.provider.LifeCycleManager;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

public class QuataTecSplashInteractionListener implements SplashInteractionListener {

    public final QuataTecSplashAd splashAd;

    public boolean registered;

    public LifeCycleManager.OnLifeCycleCallback lifeCycleCallback;


    public QuataTecSplashInteractionListener(QuataTecSplashAd splashAd) {
        this.splashAd = splashAd;
        this.lifeCycleCallback = new SplashLifeCycleCallback(this);
    }

    @Override
    public void onAdExposure() {

        // adEvent may be null; then only the event call is skipped, and exposure still registers
        // the lifecycle callback.
        if (splashAd.adInfoModel.adEvent != null) {
            splashAd.adInfoModel.adEvent.onAdShowExposure();
        }

        LifeCycleManager.getInstance().registerLifeCycleCallback(lifeCycleCallback);
    }


    @Override
    public void onAdSkip() {

        if (splashAd.adInfoModel.adEvent != null) {
            splashAd.adInfoModel.adEvent.onAdClose();
        }
        TraceAdLogger.log("####开屏关闭事件 小牛 onAdSkip onAdClose");
    }

    @Override
    public void onAdClicked() {
        if (splashAd.adInfoModel.adEvent != null) {
            splashAd.adInfoModel.adEvent.onAdClick();
        }
    }



    @Override
    public void onAdClosed() {


        if (splashAd.adInfoModel.adEvent != null) {
            splashAd.adInfoModel.adEvent.onAdClose();
        }

    }
}
