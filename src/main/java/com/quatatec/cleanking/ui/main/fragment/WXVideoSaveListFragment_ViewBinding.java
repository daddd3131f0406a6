/*
 * Made with the fragment and its root view, it finds btn_del and routes its clicks through
 * WXVideoSaveClickListener. unbind undoes this exactly once.
 */
package com.quatatec.cleanking.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

import unnamed.WXVideoSaveClickListener;

/**
 * Binds the delete button of WXVideoSaveListFragment to its onClickView, through a debounced listener.
 */
public class WXVideoSaveListFragment_ViewBinding implements Unbinder {
  public WXVideoSaveListFragment target;

  public View deleteView;

  @UiThread
  public WXVideoSaveListFragment_ViewBinding(WXVideoSaveListFragment target, View source) {
    this.target = target;
    // Throws if the layout lacks btn_del.
    deleteView = Utils.findRequiredView(source, R.id.btn_del, "method 'onClickView'");
    deleteView.setOnClickListener(new WXVideoSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws. The first call clears the target and the click, so the button no
    // longer reaches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
