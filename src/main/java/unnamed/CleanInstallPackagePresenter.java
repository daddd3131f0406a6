/*
 * Presenter of the install-package screen. The injected constructor only keeps the given activity,
 * and the model arrives after construction through its factory.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.CleanInstallPackageActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class CleanInstallPackagePresenter extends BasePresenterImpl<CleanInstallPackageActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public CleanInstallPackagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
