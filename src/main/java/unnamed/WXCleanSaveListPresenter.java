/*
 * A presenter for WXImgSaveListFragment on CleanMainModel, with no behaviour beyond
 * BasePresenterImpl.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.fragment.WXImgSaveListFragment;
import com.quatatec.cleanking.ui.main.model.CleanMainModel;

public class WXCleanSaveListPresenter extends BasePresenterImpl<WXImgSaveListFragment, CleanMainModel> {
}
