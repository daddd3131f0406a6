/*
 * Binds and releases the fragment's view fields. The constructor finds each of the eight views in
 * the given root by id and expected type and assigns it to the matching public field; unbind drops
 * the back-reference and sets all eight fields to null.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.engine.panda.cleanking.R;

public class NewScanResultFragment_ViewBinding implements Unbinder {
  public NewScanResultFragment fragment;

  @UiThread
  public NewScanResultFragment_ViewBinding(NewScanResultFragment fragment, View source) {
    this.fragment = fragment;

    fragment.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
    fragment.adContainer = Utils.findRequiredViewAsType(source, com.quatatec.cleanking.R.id.fl_ad_container, "field 'adContainer'", FrameLayout.class);
    fragment.ll_deep_clean = Utils.findRequiredViewAsType(source, com.quatatec.cleanking.R.id.ll_deep_clean, "field 'll_deep_clean'", LinearLayout.class);
    fragment.tv_clean_junk = Utils.findRequiredViewAsType(source, R.id.tv_clean_junk, "field 'tv_clean_junk'", TextView.class);
    fragment.tv_junk_total = Utils.findRequiredViewAsType(source, R.id.tv_junk_total, "field 'tv_junk_total'", TextView.class);
    fragment.tv_junk_unit = Utils.findRequiredViewAsType(source, com.quatatec.cleanking.R.id.tv_junk_unit, "field 'tv_junk_unit'", TextView.class);
    fragment.tv_checked_total = Utils.findRequiredViewAsType(source, com.quatatec.cleanking.R.id.tv_checked_total, "field 'tv_checked_total'", TextView.class);
    fragment.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The back-reference is nulled before the fields are cleared, so a second unbind fails with
    // IllegalStateException.
    NewScanResultFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // After this, any fragment code that touches these fields gets null.
    fragment.rv_content_list = null;
    fragment.adContainer = null;
    fragment.ll_deep_clean = null;
    fragment.tv_clean_junk = null;
    fragment.tv_junk_total = null;
    fragment.tv_junk_unit = null;
    fragment.tv_checked_total = null;
    fragment.tv_back = null;
  }
}
