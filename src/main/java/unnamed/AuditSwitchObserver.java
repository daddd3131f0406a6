/*
 * Turns the outcome of the review switch request into one of two view calls. Success passes the
 * data on; a failure code, an extra operation message and a network error all lead to the same
 * fail call.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.AuditSwitch;

/** Hands the review switch to the splash; without an answer the splash moves on. */
public class AuditSwitchObserver extends BaseSubscriber<AuditSwitch> {

    public final SplashADPresenter presenter;

    public AuditSwitchObserver(SplashADPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String code, String msg) {
        // The code and message are not passed on; the view only learns that the request failed.
        presenter.mView.getAuditSwitchFail();
    }

    @Override
    public void showExtraOp(String message) {
        presenter.mView.getAuditSwitchFail();
    }

    @Override
    public void netConnectError() {
        presenter.mView.getAuditSwitchFail();
    }

    @Override
    public void getData(AuditSwitch data) {
        presenter.mView.getAuditSwitch(data);
    }
}
