/*
 * A presenter for WXFileFragment on CleanMainModel that adds nothing to BasePresenterImpl.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;
import com.quatatec.cleanking.ui.tool.wechat.fragment.WXFileFragment;

public class WXCleanFilePresenter extends BasePresenterImpl<WXFileFragment, CleanMainModel> {
}
