/*
 * Shows one of four guide layouts at a time and keeps the visible index in step. The constructor
 * inflates the layout, binds the views with ButterKnife and shows step 0; onViewClicked then
 * advances or dismisses.
 */
package com.quatatec.cleanking.ui.newclean.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.quatatec.cleanking.R;

import butterknife.ButterKnife;

/**
 * The home page's four-step guide: "next" shows the following step, and closes the guide after the last one;
 * the close button closes it at once.
 */
public class GuideHomeDialog extends AppCompatDialog {
    ImageView ivGuide11;
    ImageView ivGuide12;
    LinearLayout guideLl01;
    ImageView ivGuide21;
    ImageView ivGuide22;
    LinearLayout guideLl02;
    ImageView ivGuide31;
    ImageView ivGuide32;
    LinearLayout guideLl03;
    ImageView ivGuide41;
    ImageView ivGuide42;
    ImageView ivGuide43;
    LinearLayout guideLl04;
    ImageView ivGuideNext;
    int step;

    public GuideHomeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_guide_home);
        ButterKnife.bind(this);
        showStep(0);
    }

    private void showStep(int step) {
        this.step = step;
        // The array order fixes which layout each step shows; every other layout is set to GONE,
        // so only one is visible.
        LinearLayout[] steps = {guideLl01, guideLl02, guideLl03, guideLl04};
        for (int i = 0; i < steps.length; i++) {
            steps[i].setVisibility(i == step ? View.VISIBLE : View.GONE);
        }
    }

    public void onViewClicked(View view) {
        // At step 3, the last, "next" fails the step < 3 test and falls through to dismiss; any
        // other clicked view dismisses at once.
        if (view.getId() == R.id.iv_guide_next && step < 3) {
            showStep(step + 1);
        } else {
            dismiss();
        }
    }
}
