package unnamed;

import com.google.gson.Gson;
import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;
import com.quatatec.unitionadbase.http.utils.HttpHelp;
import com.quatatec.unitionadbase.model.LockOperationBean;

/**
 * The answer to the lock screen's operation config request: the slots are filled from it; a failure marks the
 * request for another try when the page comes back.
 */
public class LockOperationCallback implements HttpHelp.HttpCallback {
    public final LockCategoryFragment fragment;

    public LockOperationCallback(LockCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        fragment.requestOperationFailed = false;
        LockOperationBean bean = new Gson().fromJson(data, LockOperationBean.class);
        if (bean != null && fragment.isAdded()) {
            fragment.dealOperationDatas(bean);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        fragment.requestOperationFailed = true;
    }
}
