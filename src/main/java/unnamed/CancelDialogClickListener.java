/*
 * Click handler that dismisses the given AlertDialog and then invokes the listener's cancelBtn
 * callback, so the callback runs with the dialog already closing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class CancelDialogClickListener implements View.OnClickListener {
    public final AlbumDeletePresenter owner;

    public final AlertDialog dialog;

    public final AlbumDeletePresenter.ClickListener listener;

    public CancelDialogClickListener(AlbumDeletePresenter owner, AlertDialog dialog, AlbumDeletePresenter.ClickListener listener) {
        this.owner = owner;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.listener.cancelBtn();
    }
}
