/*
 * Created with the fragment and its root view. The constructor finds btn_del and sets its click;
 * unbind undoes this once.
 */
package com.quatatec.cleanking.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

import unnamed.QQImgClickListener;

/**
 * Binds the delete button of QQImgFragment to its onClickView, through a debounced listener.
 */
public class QQImgFragment_ViewBinding implements Unbinder {
  public QQImgFragment target;

  public View deleteView;

  @UiThread
  public QQImgFragment_ViewBinding(QQImgFragment target, View source) {
    this.target = target;
    // findRequiredView throws if the root view has no btn_del, naming the bound method in its
    // message.
    deleteView = Utils.findRequiredView(source, R.id.btn_del, "method 'onClickView'");
    deleteView.setOnClickListener(new QQImgClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    // Removing the listener ends the button's hold on the fragment through QQImgClickListener.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
