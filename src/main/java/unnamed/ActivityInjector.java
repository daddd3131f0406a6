package unnamed;

import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.base.BasePresenter;

/**
 * Sets the presenter that the activity component built for an activity.
 */
public final class ActivityInjector {

    public static <P extends BasePresenter> void injectPresenter(BaseActivity<P> activity, P presenter) {
        activity.mPresenter = presenter;
    }
}
