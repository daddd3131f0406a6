/*
 * Binds the user H5 activity's views: the constructor finds each required view by id under a root
 * view, stores it on the activity's fields and attaches click listeners to the help image and the
 * network-error layout. unbind reverses this. The two clickable views are also held on this
 * binding so their listeners can be removed after the activity's fields are nulled. Both run on
 * the UI thread, and unbind works once per binding.
 */
package com.quatatec.cleanking.ui.usercenter.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

import unnamed.ImgHelpClickListener;
import unnamed.RefreshClickListener;

public class UserLoadH5Activity_ViewBinding implements Unbinder {
    public UserLoadH5Activity target;

    public View imgHelpView;
    public View layoutNetErrorView;

    @UiThread
    public UserLoadH5Activity_ViewBinding(UserLoadH5Activity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserLoadH5Activity_ViewBinding(final UserLoadH5Activity target, View source) {
        this.target = target;

        View view;
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.engine.panda.cleanking.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
        // The description string is used in the exception raised when the id is not found under
        // source.
        view = Utils.findRequiredView(source, R.id.img_help, "field 'mImgHelp' and method 'onImgHelpClicked'");
        target.mImgHelp = Utils.castView(view, R.id.img_help, "field 'mImgHelp'", ImageView.class);
        // Held here so unbind can remove this listener.
        imgHelpView = view;
        view.setOnClickListener(new ImgHelpClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_net_error, "field 'mLayoutNetError' and method 'onTvRefreshClicked'");
        target.mLayoutNetError = Utils.castView(view, R.id.layout_net_error, "field 'mLayoutNetError'", LinearLayout.class);
        layoutNetErrorView = view;
        view.setOnClickListener(new RefreshClickListener(this, target));
        target.webFragment = Utils.findRequiredViewAsType(source, R.id.webFragment, "field 'webFragment'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLoadH5Activity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tvTitle = null;
        target.mTitleBar = null;
        target.mImgHelp = null;
        target.mLayoutNetError = null;
        target.webFragment = null;

        // Clearing the listeners means the views no longer hold listener objects that refer to
        // this binding and the activity.
        imgHelpView.setOnClickListener(null);
        imgHelpView = null;
        layoutNetErrorView.setOnClickListener(null);
        layoutNetErrorView = null;
    }
}
