package unnamed;

import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class MainActivityPresenter extends BasePresenter3<MainActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public MainActivityPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
