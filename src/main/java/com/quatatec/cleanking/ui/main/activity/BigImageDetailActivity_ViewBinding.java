/*
 * Fills BigImageDetailActivity's six view fields from a view tree and clears them on unbind. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * in the given source and casts it to the field's type, failing with the quoted field name if that
 * is impossible. unbind may run once: it clears target first and throws if target is already null.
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

public class BigImageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind and null afterwards; that null is how a repeated unbind is caught.
     */
    public BigImageDetailActivity target;

    @UiThread
    public BigImageDetailActivity_ViewBinding(BigImageDetailActivity target) {
        // The decor view spans the whole window, so all ids of the activity's layout are reachable
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigImageDetailActivity_ViewBinding(BigImageDetailActivity target, View source) {
        this.target = target;

        // The quoted text identifies the field in the error thrown when the view is missing or has
        // another type.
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
        BigImageDetailActivity target = this.target;
        // Throwing here keeps a second unbind from touching an activity whose fields were already
        // released.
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
