package unnamed;

import com.quatatec.cleanking.ui.main.bean.InsertAdSwitchInfoList;

/**
 * Saves the switches of the pages shown over other apps; a failure keeps the ones saved before.
 */
public class InsertAdSwitchInfoObserver extends BaseSubscriber<InsertAdSwitchInfoList> {

    @Override
    public void onFailure(String code, String msg) {
    }

    @Override
    public void showExtraOp(String message) {
    }

    @Override
    public void netConnectError() {
    }

    @Override
    public void getData(InsertAdSwitchInfoList data) {
        AdConfigManager.getInstance().saveInsertAdSwitchInfoList(data);
    }
}
