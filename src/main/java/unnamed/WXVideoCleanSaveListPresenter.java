package unnamed;

import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;
import com.quatatec.cleanking.ui.main.model.CleanMainModel;

public class WXVideoCleanSaveListPresenter extends BasePresenter3<WXVideoSaveListFragment, CleanMainModel> {
}
