package unnamed;

import com.quatatec.cleanking.ui.main.fragment.QQVideoFragment;
import com.quatatec.cleanking.ui.main.model.CleanMainModel;

public class QQVideoPresenter extends BasePresenter3<QQVideoFragment, CleanMainModel> {
}
