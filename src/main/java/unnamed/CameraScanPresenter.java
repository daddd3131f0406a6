package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.toolbox.CameraScanActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class CameraScanPresenter extends BasePresenter3<CameraScanActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public CameraScanPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
