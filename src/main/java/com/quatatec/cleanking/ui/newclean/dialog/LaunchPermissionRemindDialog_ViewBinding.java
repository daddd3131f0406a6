/*
 * Looks up four required text views in the dialog's layout, stores them in the dialog's fields,
 * and attaches click listeners to the next and stop views. The binding keeps those two clickable
 * views itself so that unbind can detach their listeners after clearing the dialog's fields. Each
 * binding is meant to be unbound once.
 */
package com.quatatec.cleanking.ui.newclean.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

import unnamed.TvNextClickListener;
import unnamed.TvStopClickListener;

public class LaunchPermissionRemindDialog_ViewBinding implements Unbinder {
  public LaunchPermissionRemindDialog target;

  public View tvNextView;

  public View tvStopView;

  @UiThread
  public LaunchPermissionRemindDialog_ViewBinding(LaunchPermissionRemindDialog target) {
    // Searches the dialog's whole window hierarchy, starting at the decor view, for every bound
    // ID.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchPermissionRemindDialog_ViewBinding(final LaunchPermissionRemindDialog target,
      View source) {
    this.target = target;

    target.tvUseAgreement = Utils.findRequiredViewAsType(source, R.id.tv_use_agreement, "field 'tvUseAgreement'", TextView.class);
    View view;
    // The view is fetched once and kept, so the same instance is cast into the dialog field and
    // also given the listener. A missing ID makes Utils throw with this description.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new TvNextClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    tvStopView = view;
    view.setOnClickListener(new TvStopClickListener(this,target));
    target.tvLaunchPermission = Utils.findRequiredViewAsType(source, R.id.tv_launch_permission, "field 'tvLaunchPermission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchPermissionRemindDialog target = this.target;
    // target doubles as the bound flag. Nulling it right after the check makes a second unbind
    // throw here instead of touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUseAgreement = null;
    target.tvNext = null;
    target.tvStop = null;
    target.tvLaunchPermission = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvStopView.setOnClickListener(null);
    tvStopView = null;
  }
}
