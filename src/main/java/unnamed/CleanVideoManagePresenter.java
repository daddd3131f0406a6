/*
 * Presenter of the video screen. The injected constructor only keeps the given activity, and the
 * model arrives after construction through its factory.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.CleanVideoManageActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class CleanVideoManagePresenter extends BasePresenterImpl<CleanVideoManageActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public CleanVideoManagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
