/*
 * Adds analytics to the shared view callback. Each override lets the base class handle the click
 * or exposure first, then records one event for the home page.
 */
package unnamed;

import android.widget.FrameLayout;

import com.quatatec.cleanking.midas.abs.SimpleViewCallBack;
import com.quatatec.cleanking.ui.newclean.adapter.InformationAdapter;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * The ad in the first row of the home page's security news: shown in the row's ad frame, with its click and
 * exposure counted.
 */
public class AdLoadListener extends SimpleViewCallBack {
    public final InformationAdapter adapter;

    public AdLoadListener(InformationAdapter adapter, FrameLayout container) {
        super(container);
        this.adapter = adapter;
    }

    @Override
    public void onAdClick(AdInfoModel adInfoModel) {
        // The base handling runs before the event is recorded; both events pass an empty source
        // page.
        super.onAdClick(adInfoModel);
        AnalyticsTracker.trackClick("ad_click", "安全资讯广告点击", "", "home_page");
    }

    @Override
    public void onAdExposure(AdInfoModel adInfoModel) {
        super.onAdExposure(adInfoModel);
        AnalyticsTracker.trackShow("ad_show", "安全资讯广告曝光", "", "home_page");
    }
}
