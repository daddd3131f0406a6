package unnamed;

import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class MainActivityPresenter extends BasePresenterImpl<MainActivity, MainModel> {
    @Inject
    public NoClearSPHelper spHelper;

    public final RxAppCompatActivity activity;

    @Inject
    public MainActivityPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
