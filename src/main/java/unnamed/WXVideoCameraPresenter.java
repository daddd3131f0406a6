package unnamed;

import com.quatatec.cleanking.ui.main.fragment.WXVideoCameraFragment;
import com.quatatec.cleanking.ui.main.model.CleanMainModel;

public class WXVideoCameraPresenter extends BasePresenter3<WXVideoCameraFragment, CleanMainModel> {
}
