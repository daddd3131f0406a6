package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.BaseView;
import com.quatatec.cleanking.ui.main.model.MainModel;

import javax.inject.Inject;

/**
 * Presenter of an activity screen working with a MainModel.
 */
public class ActivityPresenter extends BasePresenterImpl<BaseView, MainModel> {

    public final RxAppCompatActivity activity;

    @Inject
    public ActivityPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
