/*
 * Subscriber for a red packet collect request that passes the outcome to the presenter's view.
 * Success passes the SignRedPackCollect model, and every failure path passes null.
 */
package unnamed;

import android.text.TextUtils;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.bean.SignRedPackCollect;

public class RedPackCollectCallback extends BaseSubscriber<SignRedPackCollect> {
    public final MineFragmentPresenter presenter;

    public RedPackCollectCallback(MineFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String code, String message) {
        // Null tells the view that collecting failed.
        this.presenter.mView.setRedPackageCollectData(null);
    }

    @Override
    public void netConnectError() {
        this.presenter.mView.setRedPackageCollectData(null);
        // Only network failures add a fixed toast; onFailure shows none.
        Toaster.show(R.string.notwork_error);
    }

    @Override
    public void showExtraOp(String code) {
        this.presenter.mView.setRedPackageCollectData(null);
        // A null or empty code shows no toast; any other code text is shown as is.
        if (!TextUtils.isEmpty(code)) {
            Toaster.show(code);
        }
    }

    @Override
    public void getData(SignRedPackCollect model) {
        this.presenter.mView.setRedPackageCollectData(model);
    }
}
