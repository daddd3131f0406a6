/*
 * Subscribes to the open-screen request, writes the returned data field as JSON into the
 * presenter's prefs under a fixed key, and leaves all failure callbacks empty.
 */
package unnamed;

import com.google.gson.Gson;
import com.quatatec.cleanking.ui.main.bean.CoopenData;

/**
 * Keeps the open-screen entries in the splash's lasting preferences; a failed request leaves the saved
 * ones in place.
 */
public class CoopenDataObserver extends BaseSubscriber<CoopenData> {

    public final SplashADPresenter presenter;

    public CoopenDataObserver(SplashADPresenter presenter) {
        this.presenter = presenter;
    }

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
    public void getData(CoopenData data) {
        // A null payload is written as the JSON text null, and it still overwrites the saved
        // entries.
        presenter.prefs.putString(PageKeys.KEY_COOPEN_CONFIG_3_4_0, new Gson().toJson(data.data));
    }
}
