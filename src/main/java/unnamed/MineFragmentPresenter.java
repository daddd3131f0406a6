package unnamed;

import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;

/**
 * The mine page's presenter base: its view and model.
 */
public class MineFragmentPresenter extends BasePresenterImpl<MineFragment, MinePageModel> {
}
