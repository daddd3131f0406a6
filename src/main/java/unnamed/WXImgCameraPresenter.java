package unnamed;

import com.quatatec.cleanking.ui.main.fragment.WXImgCameraFragment;
import com.quatatec.cleanking.ui.main.model.CleanMainModel;

public class WXImgCameraPresenter extends BasePresenter3<WXImgCameraFragment, CleanMainModel> {
}
