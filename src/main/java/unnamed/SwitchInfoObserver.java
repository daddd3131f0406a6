/*
 * Handles the switch list request. All three failure callbacks end in the page's
 * getSwitchInfoListFail, and getData saves the list before passing it on. The page is reached
 * through the presenter's mView.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;

/**
 * Saves the ad switches for every page and hands them to the splash (cold or hot), which shows its ad or moves
 * on; without them the splash moves on.
 */
public class SwitchInfoObserver extends BaseSubscriber<SwitchInfoList> {

    /** A splash page that waits for the ad switches. */
    public interface Page {
        void getSwitchInfoListSuccess(SwitchInfoList switchInfoList);

        void getSwitchInfoListFail();
    }

    /**
     * This is the presenter, not the page; its type only requires that its view implements Page.
     */
    public final BasePresenterImpl<? extends Page, ?> view;

    public SwitchInfoObserver(BasePresenterImpl<? extends Page, ?> view) {
        this.view = view;
    }

    @Override
    public void onFailure(String code, String msg) {
        view.mView.getSwitchInfoListFail();
    }

    @Override
    public void showExtraOp(String message) {
        view.mView.getSwitchInfoListFail();
    }

    @Override
    public void netConnectError() {
        view.mView.getSwitchInfoListFail();
    }

    @Override
    public void getData(SwitchInfoList data) {
        // Saved before the page is told, so the code the page runs on success already finds the
        // switches in AdConfigManager.
        AdConfigManager.getInstance().saveSwitchInfoList(data);
        view.mView.getSwitchInfoListSuccess(data);
    }
}
