/*
 * Loads the security home's two feed ads through the shared VirusHomePresenter helper, one slot
 * per container, and counts each request that is actually made.
 */
package unnamed;

import android.widget.FrameLayout;

import com.quatatec.cleanking.ui.securitycenter.SecurityHomeFragment;

/**
 * The phone-state page's presenter: its two feed ads (slots advert1 and advert2 of
 * {@link PageKeys#PAGE_SECURITY_HOME_FEED_ADV_GJ_3_4_0}) go into the page's two ad containers when those slots are open.
 */
public class SecurityHomePresenter extends BasePresenterImpl<SecurityHomeFragment, MinePageModel> {

    public void loadFeedAds(FrameLayout adOne, FrameLayout adTwo) {
        String page = PageKeys.PAGE_SECURITY_HOME_FEED_ADV_GJ_3_4_0;
        // loadFeedAd answers true only when it requests that slot, so a closed slot sends no
        // tracking event. mView must be attached, since its activity is read for each slot.
        if (VirusHomePresenter.loadFeedAd(mView.getActivity(), page, PageKeys.ADVERT_POSITION_ADVERT1, adOne)) {
            SecurityCenterTracker.Companion.trackMonitorAdRequestOne();
        }
        if (VirusHomePresenter.loadFeedAd(mView.getActivity(), page, PageKeys.ADVERT_POSITION_ADVERT2, adTwo)) {
            SecurityCenterTracker.Companion.trackMonitorAdRequestTwo();
        }
    }
}
