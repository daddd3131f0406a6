/*
 * Feedback presenter; Dagger passes the activity to the constructor and sets the preferences
 * helper by member injection afterwards.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.usercenter.activity.FeedBackActivity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class FeedBackPresenter extends BasePresenterImpl<FeedBackActivity, MainModel> {
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public FeedBackPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
