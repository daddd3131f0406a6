// PLACEHOLDER: temporary stand-in for the first-commit file under pending/, replaced when that file comes back.
package unnamed;

import com.quatatec.cleanking.ui.main.activity.SplashADActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class SplashADPresenter extends BasePresenter3<SplashADActivity, MainModel> {
    public com.quatatec.cleanking.utils.prefs.NoClearSPHelper prefs;
    public SplashADPresenter(RxAppCompatActivity activity) { }
}
