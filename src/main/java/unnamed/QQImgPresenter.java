package unnamed;

import com.quatatec.cleanking.ui.main.fragment.QQImgFragment;
import com.quatatec.cleanking.ui.main.model.CleanMainModel;

public class QQImgPresenter extends BasePresenter3<QQImgFragment, CleanMainModel> {
}
