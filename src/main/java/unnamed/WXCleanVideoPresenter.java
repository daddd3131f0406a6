/*
 * A presenter for WXVideoChatFragment on CleanMainModel that inherits everything from
 * BasePresenterImpl.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.fragment.WXVideoChatFragment;
import com.quatatec.cleanking.ui.main.model.CleanMainModel;

public class WXCleanVideoPresenter extends BasePresenterImpl<WXVideoChatFragment, CleanMainModel> {
}
