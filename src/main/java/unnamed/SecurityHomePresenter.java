package unnamed;

import android.widget.FrameLayout;

import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.ui.securitycenter.SecurityHomeFragment;

/**
 * The phone-state page's presenter: its two feed ads (slots advert1 and advert2 of
 * {@link PageKeys#PAGE_SECURITY_HOME_FEED_ADV_GJ_3_4_0}) go into the page's two ad containers when those slots are open.
 */
public class SecurityHomePresenter extends BasePresenter3<SecurityHomeFragment, MinePageModel> {

    public void loadFeedAds(FrameLayout adOne, FrameLayout adTwo) {
        if (loadFeedAd(PageKeys.ADVERT_POSITION_ADVERT1, adOne)) {
            SecurityCenterTracker.Companion.trackMonitorAdRequestOne();
        }
        if (loadFeedAd(PageKeys.ADVERT_POSITION_ADVERT2, adTwo)) {
            SecurityCenterTracker.Companion.trackMonitorAdRequestTwo();
        }
    }

    private boolean loadFeedAd(String position, FrameLayout container) {
        AdConfigManager config = AdConfigManager.getInstance();
        String page = PageKeys.PAGE_SECURITY_HOME_FEED_ADV_GJ_3_4_0;
        if (!config.isAdOpen(page, position)) {
            return false;
        }
        MidasRequesCenter.requestAndShowAdLimit(mView.requireActivity(), config.getAdId(page, position),
                config.getPositionCode(page, position), new VirusHomePresenter.FeedAdCallback(container));
        return true;
    }
}
