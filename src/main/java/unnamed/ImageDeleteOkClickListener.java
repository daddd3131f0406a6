/*
 * Dismisses first, then calls clickOKBtn, so anything clickOKBtn opens comes up after this dialog
 * is gone. ImageCleanCallback's progress dialog is one example. The owner presenter is stored but
 * never read.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * The OK button of the delete dialog: closes the dialog, then calls clickOKBtn().
 */
public class ImageDeleteOkClickListener implements View.OnClickListener {
    public final ImageManagerPresenter owner;
    public final AlertDialog dialog;
    public final ImageManagerPresenter.ClickListener listener;

    public ImageDeleteOkClickListener(ImageManagerPresenter owner, AlertDialog dialog, ImageManagerPresenter.ClickListener listener) {
        this.owner = owner;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        listener.clickOKBtn();
    }
}
