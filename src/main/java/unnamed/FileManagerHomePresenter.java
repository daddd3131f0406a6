/*
 * File manager home presenter; Dagger passes the activity to the constructor and fills the
 * preferences helper by member injection.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.FileManagerHomeActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class FileManagerHomePresenter extends BasePresenterImpl<FileManagerHomeActivity, MainModel> {
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public FileManagerHomePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
