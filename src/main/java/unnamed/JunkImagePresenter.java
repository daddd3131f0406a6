package unnamed;

import com.quatatec.cleanking.ui.main.activity.JunkImageDetailActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class JunkImagePresenter extends BasePresenter3<JunkImageDetailActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public JunkImagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
