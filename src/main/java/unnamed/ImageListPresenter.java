/*
 * Adds only an injected preferences helper to ConfirmDialogHelper. The field stays null until
 * injection sets it after construction.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

/**
 * The image list's presenter: its confirm-and-delete is ConfirmDialogHelper's.
 */
public class ImageListPresenter extends ConfirmDialogHelper {
    @Inject
    public NoClearSPHelper prefs;

    @Inject
    public ImageListPresenter(RxAppCompatActivity activity) {
        super(activity);
    }
}
