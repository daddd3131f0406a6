/*
 * Looks up ScreenshotDetailActivity's six annotated views under a root view and assigns them to
 * its fields, then clears them again in unbind(). No click listeners are attached here, so
 * unbind() only nulls fields; the back click is set by the activity itself.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

public class ScreenshotDetailActivity_ViewBinding implements Unbinder {
  public ScreenshotDetailActivity target;

  @UiThread
  public ScreenshotDetailActivity_ViewBinding(ScreenshotDetailActivity target) {
    // Passing the decor view lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenshotDetailActivity_ViewBinding(ScreenshotDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'imgBack'", LinearLayout.class);
    target.sectionRecycler = Utils.findRequiredViewAsType(source, R.id.rv_section_recycler, "field 'sectionRecycler'", RecyclerView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'deleteImage'", TextView.class);
    target.deleteImageNone = Utils.findRequiredViewAsType(source, R.id.tv_delete_none, "field 'deleteImageNone'", TextView.class);
    target.cleanButton = Utils.findRequiredViewAsType(source, R.id.clean_button, "field 'cleanButton'", FrameLayout.class);
    target.emptyPlaceholder = Utils.findRequiredViewAsType(source, R.id.empty_placeholder, "field 'emptyPlaceholder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenshotDetailActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind() call fail with
    // IllegalStateException instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.sectionRecycler = null;
    target.deleteImage = null;
    target.deleteImageNone = null;
    target.cleanButton = null;
    target.emptyPlaceholder = null;
  }
}
