/*
 * Click listener for a confirm button: it dismisses the given AlertDialog and then calls the
 * listener's clickOKBtn(), so the callback runs after the dialog is closed.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class DialogClickHandler implements View.OnClickListener {

    public final ConfirmDialogHelper dialogHelper;
    public final AlertDialog alertDialog;
    public final ConfirmDialogHelper.ClickListener clickListener;

    public DialogClickHandler(ConfirmDialogHelper dialogHelper, AlertDialog alertDialog, ConfirmDialogHelper.ClickListener clickListener) {

        this.dialogHelper = dialogHelper;
        this.alertDialog = alertDialog;
        this.clickListener = clickListener;
    }


    @Override
    public void onClick(View view) {
        this.alertDialog.dismiss();
        this.clickListener.clickOKBtn();
    }
}
