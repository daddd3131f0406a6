/*
 * Presenter of the hot splash. loadSwitchInfoList asks the model for the ad switches and lets
 * SwitchInfoObserver pass the result to the page. showAd requests an ad for one switch entry and
 * puts the returned view into the given container.
 */
package unnamed;

import android.view.ViewGroup;

import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.ui.main.activity.SplashADHotActivity;
import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class SplashHotPresenter extends BasePresenterImpl<SplashADHotActivity, MainModel> {
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public SplashHotPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /** Fetches and saves the ad switches, and hands them to the hot splash; without them it closes. */
    public void loadSwitchInfoList() {
        model.getSwitchInfoList(new SwitchInfoObserver(this));
    }

    /** Shows the slot's ad in the container; the splash closes when the ad closes or fails. */
    public void showAd(SwitchInfoList.DataBean dataBean, ViewGroup adContainer, AdCallback adCallback) {
        // The ad key joins the config key and the ad position with an underscore: config key "k"
        // and position "p" give "k_p".
        MidasRequesCenter.requestAndShowAdLimit(activity, dataBean.getAdvertId(), dataBean.getConfigKey() + "_" + dataBean.getAdvertPosition(), new AbsAdBusinessCallback() {
            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                // addView throws when the child already has a parent, so an ad view still attached
                // elsewhere is left out. onAdShown is called either way, even when there is no
                // view.
                if (adInfoModel.view != null && adInfoModel.view.getParent() == null) {
                    adContainer.addView(adInfoModel.view);
                }
                adCallback.onAdShown();
            }

            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                activity.finish();
            }

            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                activity.finish();
            }
        });
    }
}
