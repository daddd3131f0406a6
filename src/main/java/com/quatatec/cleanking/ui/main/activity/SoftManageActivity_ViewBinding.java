/*
 * Binds SoftManageActivity's recycler, select-all button and delete button to its fields and
 * attaches click listeners to the delete button and the back image. Both clickable views are held
 * in this binding so unbind() can remove their listeners after the activity's fields are nulled.
 * unbind() throws if it is called after the bindings were already cleared.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

import unnamed.SoftManageBackClickListener;
import unnamed.SoftManageDeleteClickListener;

public class SoftManageActivity_ViewBinding implements Unbinder {
  public SoftManageActivity target;

  public View deleteView;

  public View backView;

  @UiThread
  public SoftManageActivity_ViewBinding(SoftManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoftManageActivity_ViewBinding(final SoftManageActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mCheckBoxAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'mCheckBoxAll'", ImageButton.class);
    // The delete view is found once as a plain View, then cast to Button for mBtnDel, and the same
    // instance is kept in deleteView for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onViewClick'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    deleteView = view;
    view.setOnClickListener(new SoftManageDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, com.engine.panda.cleanking.R.id.img_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new SoftManageBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCheckBoxAll = null;
    target.mBtnDel = null;

    // Listeners are removed so these views stop referring back to this binding and the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
