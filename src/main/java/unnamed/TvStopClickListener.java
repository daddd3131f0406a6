/*
 * Each click that DebouncingOnClickListener passes reaches doClick, which gives the tapped view to
 * LaunchPermissionRemindDialog.onViewClicked, shared with the next button. The dialog picks the
 * action from the view it receives.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.newclean.dialog.LaunchPermissionRemindDialog;
import com.quatatec.cleanking.ui.newclean.dialog.LaunchPermissionRemindDialog_ViewBinding;

/** The permission reminder's "stop" button, debounced, handed to the dialog. */
public class TvStopClickListener extends DebouncingOnClickListener {
    public final LaunchPermissionRemindDialog_ViewBinding binding;
    public final LaunchPermissionRemindDialog dialog;

    public TvStopClickListener(LaunchPermissionRemindDialog_ViewBinding binding, LaunchPermissionRemindDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
