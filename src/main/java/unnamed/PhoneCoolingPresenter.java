/*
 * Presenter for PhoneCoolingActivity over PhoneCoolingModel that keeps the RxAppCompatActivity
 * given at construction; the base class supplies everything else.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.PhoneCoolingActivity;
import com.quatatec.cleanking.ui.main.model.PhoneCoolingModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class PhoneCoolingPresenter extends BasePresenterImpl<PhoneCoolingActivity, PhoneCoolingModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public PhoneCoolingPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
