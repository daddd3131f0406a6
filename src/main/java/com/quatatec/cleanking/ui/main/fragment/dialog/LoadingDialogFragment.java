/*
 * A DialogFragment wrapping a ProgressDialog that reads 请稍候… ("please wait"). show commits
 * immediately, and close does nothing unless the dialog is added.
 */
package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The waiting dialog of the file lists, shown at once so that a quick task can close it again.
 */
public class LoadingDialogFragment extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage("请稍候…");
        // Back presses and outside taps then leave it open, so only close dismisses it.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        showNow(manager, tag);
    }

    public void close() {
        if (isAdded()) {
            // Allowing state loss means a close that arrives after the activity has saved its
            // state does not throw.
            dismissAllowingStateLoss();
        }
    }
}
