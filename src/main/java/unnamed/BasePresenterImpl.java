/*
 * Generic presenter that holds a view between attachView and detachView, plus a model field filled
 * from outside, as CameraScanPresenter_Factory does through InjectionUtils.injectModel.
 */
package unnamed;

import android.app.Activity;

import com.quatatec.cleanking.base.BasePresenter;
import com.quatatec.cleanking.base.BaseView;

/**
 * A presenter with its view (set while the screen lives) and the model the component injects.
 */
public class BasePresenterImpl<V extends BaseView, M> implements BasePresenter<V, M> {

    public V mView;

    public M model;

    @Override
    public void attachView(V view) {
        // Null again after detachView, so code that runs late must check it.
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /** The attached view when it is an activity, else null. */
    public Activity getActivity() {
        // Also null after detachView, and for any view that is not an Activity.
        return mView instanceof Activity ? (Activity) mView : null;
    }
}
