/*
 * Presenter for WhiteListSpeedAddActivity over a MainModel. Dagger builds it through the @Inject
 * constructor, which stores only the activity. The presenter has no field-injected members.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.WhiteListSpeedAddActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class WhiteListSpeedAddPresenter extends BasePresenterImpl<WhiteListSpeedAddActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public WhiteListSpeedAddPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
