package unnamed;

import com.quatatec.cleanking.ui.main.fragment.WXImgChatFragment;
import com.quatatec.cleanking.ui.main.model.CleanMainModel;

public class WXCleanImgPresenter extends BasePresenter3<WXImgChatFragment, CleanMainModel> {
}
