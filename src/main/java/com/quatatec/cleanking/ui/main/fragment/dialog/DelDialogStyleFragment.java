/*
 * A confirmation dialog built through newInstance, which stores the message in the fragment's
 * arguments so it is kept when the fragment is re-created. The caller sets a DialogClickListener
 * before showing it, and reacts in onConfirm or onCancel.
 */
package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatatec.cleanking.R;

/**
 * Asks to confirm a deletion: the message says what goes, and each button closes the dialog and tells the
 * listener.
 */
public class DelDialogStyleFragment extends DialogFragment {
    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }

    public DialogClickListener listener;

    public static DelDialogStyleFragment newInstance(String message) {
        DelDialogStyleFragment dialog = new DelDialogStyleFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the dialog was not built through newInstance or otherwise
        // given arguments.
        View view = inflater.inflate(R.layout.dialog_del_style, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(requireArguments().getString("message"));
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            // Dismissing before the callback means a dialog the listener opens, such as
            // FileListFragment's loading dialog, appears after this one is leaving. The listener
            // is called without a null check, so one must be set before any tap.
            dismiss();
            listener.onCancel();
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        return view;
    }
}
