/*
 * Adapts the outcomes of a BaseEntity request to an optional RequestResultListener. Data goes to
 * requestSuccess, and both network errors and showExtraOp go to the no-argument requestFail.
 */
package unnamed;

import com.quatatec.cleanking.base.BaseEntity;
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener;

public final class ResultCallback extends ResultObserver<BaseEntity> {
    public final RequestResultListener listener;

    public ResultCallback(RequestResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void getData(BaseEntity entity) {
        // Loading is hidden only on this path; the two failure handlers here do not hide it.
        CoinManager.hideLoading();
        RequestResultListener requestResultListener = this.listener;
        // A null listener is allowed; each callback then does nothing further.
        if (requestResultListener != null) {
            requestResultListener.requestSuccess(entity);
        }
    }

    @Override
    public void netConnectError() {
        RequestResultListener requestResultListener = this.listener;
        if (requestResultListener != null) {
            requestResultListener.requestFail();
        }
    }

    @Override
    public void showExtraOp(String code) {
        // The code is dropped, so the listener cannot tell this case from a network error.
        RequestResultListener requestResultListener = this.listener;
        if (requestResultListener != null) {
            requestResultListener.requestFail();
        }
    }
}
