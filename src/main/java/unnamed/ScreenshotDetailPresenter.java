package unnamed;

import com.quatatec.cleanking.ui.main.activity.ScreenshotDetailActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class ScreenshotDetailPresenter extends BasePresenter3<ScreenshotDetailActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public ScreenshotDetailPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
