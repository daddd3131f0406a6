package unnamed;

import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;

/**
 * The mine page's presenter base: its view and model, and the view as each request callback reaches it.
 */
public class MineFragmentPresenter extends BasePresenterImpl<MineFragment, MinePageModel> {

    public static MineFragment getViewForError(MineFragmentPresenter presenter) {
        return presenter.mView;
    }

    public static MineFragment getViewForNetError(MineFragmentPresenter presenter) {
        return presenter.mView;
    }

    public static MineFragment getViewForExtraOp(MineFragmentPresenter presenter) {
        return presenter.mView;
    }

    public static MineFragment getViewForData(MineFragmentPresenter presenter) {
        return presenter.mView;
    }
}
