/*
 * Presenter for PayEnvironmentActivity over MainModel that holds only the RxAppCompatActivity
 * passed in at construction; the factory sets its model afterwards.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.toolbox.PayEnvironmentActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class PayEnvironmentPresenter extends BasePresenterImpl<PayEnvironmentActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public PayEnvironmentPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
