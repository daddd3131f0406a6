/*
 * Handles a config-list request by storing a successful result in the AdConfigManager singleton.
 * Failure, extra-operation and connection-error callbacks do nothing.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.ConfigList;

public class ConfigListObserver extends BaseSubscriber<ConfigList> {

    public final SplashADPresenter presenter;

    public ConfigListObserver(SplashADPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public void showExtraOp(String extra_operation) {

    }

    @Override
    public void netConnectError() {

    }

    @Override
    public void getData(ConfigList data) {
        AdConfigManager.getInstance().saveConfigList(data);
    }
}
