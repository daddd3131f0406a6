/*
 * Binds the three clickable views of WechatCleanHomeActivity. The constructor finds each required
 * view and gives it a WechatCleanClickListener holding this binding and the target, and unbind
 * removes those listeners and drops the references.
 */
package com.quatatec.cleanking.ui.tool.wechat.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

import unnamed.WechatCleanClickListener;

/**
 * Binds the back button and the pictures and videos entries of WechatCleanHomeActivity to onClickView,
 * through debounced listeners.
 */
public class WechatCleanHomeActivity_ViewBinding implements Unbinder {
  public WechatCleanHomeActivity target;

  public View[] clickViews;

  @UiThread
  public WechatCleanHomeActivity_ViewBinding(WechatCleanHomeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatCleanHomeActivity_ViewBinding(WechatCleanHomeActivity target, View source) {
    this.target = target;
    // findRequiredView throws when an id is missing from the source, and its message names the
    // bound method.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'"),
        Utils.findRequiredView(source, R.id.ll_wx_img, "method 'onClickView'"),
        Utils.findRequiredView(source, R.id.ll_wx_video, "method 'onClickView'")};
    for (View view : clickViews) {
      view.setOnClickListener(new WechatCleanClickListener(this, target));
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (View view : clickViews) {
      // Removing the listeners releases the binding and target that each listener holds.
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
