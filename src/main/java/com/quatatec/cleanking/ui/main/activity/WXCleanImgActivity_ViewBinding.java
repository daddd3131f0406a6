/*
 * Wires WXCleanImgActivity's views in the constructor and undoes that in unbind. It keeps the
 * clicked views in clickViews so unbind detaches exactly the listeners it attached.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

import unnamed.ImgActivityClickListener;

/**
 * Binds the two tabs of WXCleanImgActivity, and its tabs and back button to onClick through debounced
 * listeners.
 */
public class WXCleanImgActivity_ViewBinding implements Unbinder {
  public WXCleanImgActivity target;

  public View[] clickViews;

  @UiThread
  public WXCleanImgActivity_ViewBinding(WXCleanImgActivity target) {
    // Uses the window's decor view as root, so the activity's layout must be set before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXCleanImgActivity_ViewBinding(WXCleanImgActivity target, View source) {
    this.target = target;
    target.tvTabFirst = Utils.findRequiredViewAsType(source, R.id.tv_tab_first, "field 'tvTabFirst' and method 'onClick'", TextView.class);
    target.tvTabSecond = Utils.findRequiredViewAsType(source, R.id.tv_tab_second, "field 'tvTabSecond' and method 'onClick'", TextView.class);
    // The back button has no field on the activity; this array is the only reference to it, which
    // lets its listener be removed later.
    clickViews = new View[]{target.tvTabFirst, target.tvTabSecond, Utils.findRequiredView(source, R.id.img_back, "method 'onClick'")};
    for (View view : clickViews) {
      // Each view gets its own listener instance, all pointing at this binding and the same
      // target.
      view.setOnClickListener(new ImgActivityClickListener(this, target));
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    WXCleanImgActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity's fields are nulled below so it keeps no views after unbinding.
    this.target = null;
    target.tvTabFirst = null;
    target.tvTabSecond = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
