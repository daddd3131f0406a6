/*
 * Assigns the presenter straight to the fragment's mPresenter field; the type parameter keeps the
 * presenter and fragment types matched.
 */
package unnamed;

import com.quatatec.cleanking.base.BaseFragment;
import com.quatatec.cleanking.base.BasePresenter;

/**
 * Sets the presenter that the fragment component built for a fragment.
 */
public final class PresenterFragmentInjector {

    public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> fragment, P presenter) {
        fragment.mPresenter = presenter;
    }
}
