/*
 * Builds its whole layout in code in the constructor: a vertical stack of prompt, ad container,
 * exit button and stay button. It also starts the ad request there, so constructing the dialog
 * already sends a request when the slot is open. The ad result goes to RetainDialogAdCallback
 * together with this dialog and the container.
 */
package com.quatatec.cleanking.ui.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.cleanking.midas.MidasRequesCenter;

import unnamed.AdConfigManager;
import unnamed.RetainDialogAdCallback;

/**
 * Asks the user leaving the app to stay: "exit" finishes the page, "stay" closes the dialog; its ad slot (page
 * exit_retain_dialog, position advert1) shows an ad when open.
 */
public class ExitRetainDialog extends Dialog {
    public static final String AD_PAGE = "exit_retain_dialog";
    public static final String AD_POSITION = "advert_position_advert1";
    public final FrameLayout adContainer;

    public ExitRetainDialog(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(text(activity, "确定要退出吗？"));
        adContainer = new FrameLayout(activity);
        root.addView(adContainer);
        TextView exit = text(activity, "退出");
        exit.setOnClickListener(v -> {
            // Dismiss comes before finishing the activity so the dialog is not left attached to a
            // finishing window.
            dismiss();
            activity.finish();
        });
        root.addView(exit);
        TextView stay = text(activity, "再看看");
        stay.setOnClickListener(v -> dismiss());
        root.addView(stay);
        setContentView(root);
        AdConfigManager config = AdConfigManager.getInstance();
        // The slot is looked up by page and position; when it is closed no request is sent and the
        // container stays empty.
        if (config.isEnabled(AD_PAGE, AD_POSITION)) {
            MidasRequesCenter.requestAndShowAdLimit(activity, config.getAdId(AD_PAGE, AD_POSITION),
                    config.getPositionCode(AD_PAGE, AD_POSITION), new RetainDialogAdCallback(this, adContainer));
        }
    }

    private static TextView text(Activity activity, String value) {
        TextView text = new TextView(activity);
        text.setText(value);
        text.setGravity(Gravity.CENTER);
        // Padding values are raw pixels: 16 above and below and none at the sides.
        text.setPadding(0, 16, 0, 16);
        return text;
    }
}
