package unnamed;

import android.view.ViewGroup;

import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * Callbacks for the splash's second advert: it takes the container's place of the first; its close or load
 * error falls through to showAdByType with type 2 (the default).
 */
public class AdControlCallback extends AbsAdBusinessCallback {
    public final SplashADPresenter presenter;
    public final ViewGroup adContainer;
    public final AdCallback callback;
    public final SwitchInfoList.DataBean dataBean;

    public AdControlCallback(SplashADPresenter presenter, ViewGroup adContainer, AdCallback callback, SwitchInfoList.DataBean dataBean) {
        this.presenter = presenter;
        this.adContainer = adContainer;
        this.callback = callback;
        this.dataBean = dataBean;
    }

    @Override
    public void onAdLoaded(AdInfoModel adInfoModel) {
        adContainer.removeAllViews();
        if (adInfoModel.view != null && adInfoModel.view.getParent() == null) {
            adContainer.addView(adInfoModel.view);
        }
        if (callback != null) {
            callback.onAdShown();
        }
    }

    @Override
    public void onAdClose(AdInfoModel adInfoModel) {
        presenter.showAdByType(2, adContainer, dataBean, callback);
    }

    @Override
    public void onAdLoadError(String code, String message) {
        presenter.showAdByType(2, adContainer, dataBean, callback);
    }
}
