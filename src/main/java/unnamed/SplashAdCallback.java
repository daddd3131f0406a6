/*
 * Handles the cold-start splash ad's events for SplashADPresenter. Each override calls the base
 * callback first and then adds its own step. Clicks and exposures are logged through
 * AnalyticsTracker, and both a close and a load error make the presenter call showAdByType with
 * type 1 and the same container, data and callback. A loaded ad's view is placed into the
 * container before the optional AdCallback hears onAdShown.
 */
package unnamed;

import android.view.ViewGroup;

import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class SplashAdCallback extends AbsAdBusinessCallback {
    public final SplashADPresenter presenter;
    public final ViewGroup adContainer;
    public final AdCallback callback;
    public final SwitchInfoList.DataBean dataBean;

    public SplashAdCallback(SplashADPresenter adPresenter, ViewGroup viewGroup, AdCallback adShowCallback, SwitchInfoList.DataBean dataBean) {
        presenter = adPresenter;
        adContainer = viewGroup;
        callback = adShowCallback;
        this.dataBean = dataBean;
    }

    @Override
    public void onAdClick(AdInfoModel adInfoModel) {
        super.onAdClick(adInfoModel);
        AnalyticsTracker.trackClick("ad_click", "冷启动页广告点击", "clod_page", "clod_page");
    }

    @Override
    public void onAdClose(AdInfoModel adInfoModel) {
        super.onAdClose(adInfoModel);
        // The close and load-error paths make the same call, so either way the flow continues
        // through the presenter with the same container and callback.
        presenter.showAdByType(1, adContainer, dataBean, callback);
    }

    @Override
    public void onAdExposure(AdInfoModel adInfoModel) {
        super.onAdExposure(adInfoModel);
        AnalyticsTracker.trackExposure("ad_show", "冷启动页广告曝光", "clod_page", "clod_page");
    }

    @Override
    public void onAdLoadError(String errorCode, String errorMsg) {
        super.onAdLoadError(errorCode, errorMsg);
        presenter.showAdByType(1, adContainer, dataBean, callback);
    }

    @Override
    public void onAdLoaded(AdInfoModel adInfoModel) {
        super.onAdLoaded(adInfoModel);
        // ViewGroup.addView throws IllegalStateException for a view that already has a parent, so
        // a view that is already attached is left where it is and a null view is skipped.
        if (adInfoModel.view != null && adInfoModel.view.getParent() == null) {
            adContainer.addView(adInfoModel.view);
        }
        // callback may be null, and then the shown notice is skipped while the view is still
        // added.
        if (callback != null) {
            callback.onAdShown();
        }
    }
}
