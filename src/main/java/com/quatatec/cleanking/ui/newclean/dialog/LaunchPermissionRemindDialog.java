/*
 * Inflates its layout, binds the views with ButterKnife and keeps the callback to run if the user
 * chooses to go on.
 */
package com.quatatec.cleanking.ui.newclean.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.quatatec.cleanking.R;

import butterknife.ButterKnife;

/**
 * Tells why the app needs the permissions it lacks: "next" goes on to ask for them, "stop" leaves them for now.
 */
public class LaunchPermissionRemindDialog extends AppCompatDialog {
    TextView tvUseAgreement;
    TextView tvNext;
    TextView tvStop;
    TextView tvLaunchPermission;
    final Runnable onNext;

    public LaunchPermissionRemindDialog(Context context, Runnable onNext) {
        super(context);
        this.onNext = onNext;
        setContentView(R.layout.dialog_launch_permission_remind);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // The dialog closes for every clicked view before onNext runs, so whatever onNext opens
        // appears with this dialog already gone.
        dismiss();
        if (view.getId() == R.id.tv_next) {
            onNext.run();
        }
    }
}
