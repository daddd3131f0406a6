/*
 * Presenter for WhiteListInstallPackgeManageActivity over a MainModel. Dagger constructs it
 * through the @Inject constructor, which only records the activity. It declares no injected fields
 * of its own.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class WhiteListInstallPackagePresenter extends BasePresenterImpl<WhiteListInstallPackgeManageActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public WhiteListInstallPackagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
