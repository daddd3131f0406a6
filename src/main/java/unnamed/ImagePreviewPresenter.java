/*
 * Holds what the preview page's presenter needs. The activity comes in through the constructor,
 * and the preferences helper is set by injection afterwards. The delete helper is made once per
 * presenter when the field is initialized.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.PreviewImageActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class ImagePreviewPresenter extends BasePresenterImpl<PreviewImageActivity, MainModel> {
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;
    /** Deletes the shown picture. */
    public final DeleteFilePresenter deleter = CleanMainPresenterFactory.newDeleteFilePresenter();

    @Inject
    public ImagePreviewPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
