/*
 * Builds the sign-in reward content in code rather than from a layout: a text line above a button,
 * stacked vertically and centred horizontally. The caller passes the sign-in result and reads the
 * button through getCloseButton to attach its click. An OnCloseListener can be stored on the view
 * with setListener and read back through the static getListener.
 */
package com.quatatec.cleanking.ui.main.dialog.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.bean.SignRedPackCollect;

/**
 * The content of the sign-in reward dialog: the coins today's sign-in paid, the coin total and a close
 * button, whose click the dialog's owner sets (SignDialogClickListener).
 */
public class SignContainerView extends LinearLayout {

    public interface OnCloseListener {
        void onClose();
    }

    private OnCloseListener listener;
    private final Button closeButton;

    public SignContainerView(Context context, SignRedPackCollect collect) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        TextView gold = new TextView(context);
        gold.setId(R.id.sign_dialog_gold);
        // collect.data must not be null. goldCount fills the string's first format argument and
        // totalGoldCount its second, so 20 and 500 are formatted in that order.
        gold.setText(context.getString(R.string.sign_dialog_gold, collect.data.goldCount, collect.data.totalGoldCount));
        addView(gold);
        closeButton = new Button(context);
        closeButton.setId(R.id.sign_dialog_close);
        closeButton.setText(R.string.sign_dialog_close);
        addView(closeButton);
    }

    public static OnCloseListener getListener(SignContainerView view) {
        return view.listener;
    }

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public Button getCloseButton() {
        return closeButton;
    }
}
