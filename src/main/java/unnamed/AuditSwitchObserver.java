package unnamed;

import com.quatatec.cleanking.ui.main.bean.AuditSwitch;

/** Hands the review switch to the splash; without an answer the splash moves on. */
public class AuditSwitchObserver extends BaseSubscriber<AuditSwitch> {

    public final SplashADPresenter view;

    public AuditSwitchObserver(SplashADPresenter view) {
        this.view = view;
    }

    @Override
    public void onFailure(String code, String msg) {
        view.mView.getAuditSwitchFail();
    }

    @Override
    public void showExtraOp(String message) {
        view.mView.getAuditSwitchFail();
    }

    @Override
    public void netConnectError() {
        view.mView.getAuditSwitchFail();
    }

    @Override
    public void getData(AuditSwitch data) {
        view.mView.getAuditSwitch(data);
    }
}
