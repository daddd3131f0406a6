/*
 * Presenter for WhiteListSpeedManageActivity over a MainModel. Its @Inject constructor keeps only
 * the activity, and nothing else is field-injected into it.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.WhiteListSpeedManageActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class WhiteListSpeedPresenter extends BasePresenterImpl<WhiteListSpeedManageActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public WhiteListSpeedPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
