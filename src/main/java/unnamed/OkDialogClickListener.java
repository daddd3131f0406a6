/*
 * Binds one AlertDialog to one AlbumDeletePresenter.ClickListener, both fixed at construction, so
 * each dialog needs its own instance; the dismiss happens even if clickOKBtn() then throws.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * The OK button of the delete dialog: closes the dialog, then calls clickOKBtn().
 */
public class OkDialogClickListener implements View.OnClickListener {
    public final AlbumDeletePresenter owner;
    public final AlertDialog dialog;
    public final AlbumDeletePresenter.ClickListener listener;

    public OkDialogClickListener(AlbumDeletePresenter owner, AlertDialog dialog, AlbumDeletePresenter.ClickListener listener) {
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
