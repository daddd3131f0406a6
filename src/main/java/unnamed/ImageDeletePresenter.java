package unnamed;

import com.quatatec.cleanking.ui.main.activity.BigImageDetailActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class ImageDeletePresenter extends BasePresenter3<BigImageDetailActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public ImageDeletePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
