package unnamed;

import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;

/**
 * Saves the ad switches for every page and hands them to the splash, which shows its ad or moves on;
 * without them the splash moves on.
 */
public class SwitchInfoObserver extends BaseSubscriber<SwitchInfoList> {

    public final SplashADPresenter view;

    public SwitchInfoObserver(SplashADPresenter view) {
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
        AdConfigManager.getInstance().saveSwitchInfoList(data);
        view.mView.getSwitchInfoListSuccess(data);
    }
}
