/*
 * Presenter for WiFiSecurityScanActivity over a MainModel. Its @Inject constructor stores only the
 * activity, and the class declares no injected fields.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.toolbox.WiFiSecurityScanActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class WiFiSecurityScanPresenter extends BasePresenterImpl<WiFiSecurityScanActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public WiFiSecurityScanPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
