/*
 * Wires QuestionReportActivity's views to its fields and click handlers. The two-argument
 * constructor looks up each view under a root view, stores it on the activity, and attaches
 * listeners to the submit button and the back image. It also keeps those two clickable views so
 * unbind() can detach their listeners later. unbind() reverses the binding and may run only once
 * per instance, because it clears target first and throws on a second call.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

import unnamed.QuestionReportBackClickListener;
import unnamed.QuestionReportSubmitClickListener;

public class QuestionReportActivity_ViewBinding implements Unbinder {
  public QuestionReportActivity target;

  public View submitView;

  public View backView;

  @UiThread
  public QuestionReportActivity_ViewBinding(QuestionReportActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionReportActivity_ViewBinding(final QuestionReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_img, "field 'mRecyclerView'", RecyclerView.class);
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mTxtContent'", EditText.class);
    target.mTxtLength = Utils.findRequiredViewAsType(source, R.id.txt_length, "field 'mTxtLength'", TextView.class);
    // The submit view is assigned to mBtnSumbit and also kept in submitView, because unbind()
    // still needs it to remove the listener after the activity's field has been nulled.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSumbit' and method 'onClickView'");
    target.mBtnSumbit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSumbit'", Button.class);
    submitView = view;
    view.setOnClickListener(new QuestionReportSubmitClickListener(this, target));
    target.mTxtImgSize = Utils.findRequiredViewAsType(source, R.id.txt_img_lenth, "field 'mTxtImgSize'", TextView.class);
    target.mTxtContact = Utils.findRequiredViewAsType(source, R.id.txt_contact, "field 'mTxtContact'", EditText.class);
    view = Utils.findRequiredView(source, com.engine.panda.cleanking.R.id.img_back, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new QuestionReportBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTxtContent = null;
    target.mTxtLength = null;
    target.mBtnSumbit = null;
    target.mTxtImgSize = null;
    target.mTxtContact = null;

    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
