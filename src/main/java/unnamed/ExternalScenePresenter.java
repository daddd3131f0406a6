/*
 * Presenter for the external Wi-Fi activity; Dagger passes the activity into the constructor, and
 * the factory injects the model afterwards.
 */
package unnamed;

import com.quatatec.cleanking.ui.deskpop.wifi.ExternalWiFiActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class ExternalScenePresenter extends BasePresenterImpl<ExternalWiFiActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public ExternalScenePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
