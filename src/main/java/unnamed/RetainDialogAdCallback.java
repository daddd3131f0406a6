/*
 * Ad view callback for ExitRetainDialog that first runs the superclass handling, then records an
 * analytics click or show event labelled for the retain pop-up. The container is passed to the
 * superclass, and the dialog is stored.
 */
package unnamed;

import android.widget.FrameLayout;

import com.quatatec.cleanking.midas.abs.SimpleViewCallBack;
import com.quatatec.cleanking.ui.main.dialog.ExitRetainDialog;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class RetainDialogAdCallback extends SimpleViewCallBack {

    public final ExitRetainDialog dialog;

    public RetainDialogAdCallback(ExitRetainDialog dialog, FrameLayout container) {
        super(container);

        this.dialog = dialog;
    }


    @Override
    public void onAdClick(AdInfoModel adInfoModel) {
        super.onAdClick(adInfoModel);
        AnalyticsTracker.trackClick("ad_click", "挽留弹窗上广告点击",
                "", "retain_the_pop_up_window");

    }

    @Override
    public void onAdExposure(AdInfoModel adInfoModel) {
        super.onAdExposure(adInfoModel);
        AnalyticsTracker.trackShow("ad_show", "挽留弹窗上广告曝光",
                "", "retain_the_pop_up_window");
    }
}
