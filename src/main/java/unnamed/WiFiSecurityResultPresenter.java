/*
 * Presenter for WiFiSecurityResultActivity over a MainModel. Dagger constructs it through the
 * @Inject constructor, which records only the activity. It has no injected fields of its own.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.toolbox.WiFiSecurityResultActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class WiFiSecurityResultPresenter extends BasePresenterImpl<WiFiSecurityResultActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public WiFiSecurityResultPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
