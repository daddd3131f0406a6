/*
 * A presenter for VirusLibraryUpdateActivity on MainModel that only keeps the activity passed to
 * its injectable constructor. Its model is set after construction by the Dagger factory.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.toolbox.VirusLibraryUpdateActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class VirusLibraryUpdatePresenter extends BasePresenterImpl<VirusLibraryUpdateActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public VirusLibraryUpdatePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
