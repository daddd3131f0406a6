/*
 * Presenter of the security page's feed ads. loadAllFeedAdv fills the view's first and second
 * containers, one slot each, through loadFeedAd. loadFeedAd requests an ad only when
 * AdConfigManager reports the slot enabled. Each request gets its own FeedAdCallback bound to one
 * container, and onDestroy empties both containers.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.ui.securitycenter.contract.VirusHomeContract;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * The security-centre home's presenter: puts the page's two feed ads (slots advert1 and advert2 of
 * {@link PageKeys#PAGE_VIRUS_HOME_FEED_ADV_GJ_4_2_0}) into the view's two ad containers when those slots are open.
 */
public class VirusHomePresenter extends BasePresenterImpl<VirusHomeContract.IVirusHomeView, BaseModel>
        implements VirusHomeContract.IVirusHomePresenter<VirusHomeContract.IVirusHomeView, BaseModel> {

    @Override
    public void onCreate() {
        // nothing to prepare: the ads are loaded on every resume
    }

    @Override
    public void onResume() {
        // the page reloads its feed ads itself (loadAllFeedAdv) on every resume
    }

    /**
     * Needs an attached view, since mView and its containers are read directly here.
     */
    @Override
    public void loadAllFeedAdv() {
        loadFeedAdv(PageKeys.ADVERT_POSITION_ADVERT1, mView.getPosition1AdvContainer());
        loadFeedAdv(PageKeys.ADVERT_POSITION_ADVERT2, mView.getPosition2AdvContainer());
    }

    private void loadFeedAdv(String position, FrameLayout container) {
        loadFeedAd(mView.getActivity(), PageKeys.PAGE_VIRUS_HOME_FEED_ADV_GJ_4_2_0, position, container);
    }

    /** Puts the page's feed ad of the slot into the container when the slot is open; whether it was asked for. */
    static boolean loadFeedAd(Activity activity, String page, String position, FrameLayout container) {
        AdConfigManager config = AdConfigManager.getInstance();
        // A null activity or a disabled slot returns false before any request, so the container
        // keeps whatever it already shows.
        if (activity == null || !config.isEnabled(page, position)) {
            return false;
        }
        // The ad id and position code come from the same page and position pair that was just
        // checked. A new callback per request makes each result land in its own container.
        MidasRequesCenter.requestAndShowAdLimit(activity, config.getAdId(page, position), config.getPositionCode(page, position),
                new FeedAdCallback(container));
        return true;
    }

    @Override
    public void onDestroy() {
        // The view may already be gone at this point; otherwise both containers are cleared so no
        // ad view remains inside them.
        if (mView != null) {
            mView.getPosition1AdvContainer().removeAllViews();
            mView.getPosition2AdvContainer().removeAllViews();
        }
    }

    /** Puts a loaded feed ad into its container in place of the one shown before; a closed ad leaves. */
    static class FeedAdCallback extends AbsAdBusinessCallback {
        final FrameLayout container;

        FeedAdCallback(FrameLayout container) {
            this.container = container;
        }

        @Override
        public void onAdLoaded(AdInfoModel adInfoModel) {
            // Clearing first keeps at most one ad in the container when the slot is loaded again.
            container.removeAllViews();
            container.addView(adInfoModel.view);
        }

        @Override
        public void onAdClose(AdInfoModel adInfoModel) {
            // Removes only this ad's view, so anything else in the container stays.
            container.removeView(adInfoModel.view);
        }
    }
}
