/*
 * Presenter for SpeedUpResultActivity with a MainModel; Dagger builds it from the current
 * RxAppCompatActivity, which it keeps in activity, and its factory sets the model afterwards.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.newclean.activity.SpeedUpResultActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class SpeedUpResultPresenter extends BasePresenterImpl<SpeedUpResultActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public SpeedUpResultPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
