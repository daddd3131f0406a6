package unnamed;

import com.quatatec.cleanking.ui.main.activity.SplashADHotActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class SplashHotPresenter extends BasePresenter3<SplashADHotActivity, MainModel> {
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public SplashHotPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
