/*
 * Binds the login activity's views and click handlers onto its fields in the Butterknife manner.
 * The constructor finds each required view by id and stores it on the target activity. It also
 * attaches listeners to the login row and the back image. unbind reverses all of this and may be
 * called only once.
 */
package com.quatatec.cleanking.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.widget.CommonTitleLayout;

import unnamed.VxLoginClickListener;
import unnamed.BackClickListener;

public class LoginWeiChatActivity_ViewBinding implements Unbinder {
  public LoginWeiChatActivity target;

  public View vxLoginView;

  public View backView;

  @UiThread
  public LoginWeiChatActivity_ViewBinding(LoginWeiChatActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginWeiChatActivity_ViewBinding(final LoginWeiChatActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", CommonTitleLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vx_login_ll, "field 'vxLoginLl' and method 'onViewClicked'");
    target.vxLoginLl = Utils.castView(view, R.id.vx_login_ll, "field 'vxLoginLl'", LinearLayout.class);
    vxLoginView = view;
    view.setOnClickListener(new VxLoginClickListener(this, target));
    target.bottomBtn = Utils.findRequiredViewAsType(source, R.id.bottom_btn, "field 'bottomBtn'", CheckBox.class);
    // The back image id comes from a different module's R class than the other ids.
    view = Utils.findRequiredView(source, com.engine.panda.cleanking.R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWeiChatActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.vxLoginLl = null;
    target.bottomBtn = null;

    // Listeners are cleared as well as fields, so the views drop the listener objects that were
    // built with this binding and the target.
    vxLoginView.setOnClickListener(null);
    vxLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
