/*
 * Binds the junk-image detail activity's public view fields by resource id under a root view and
 * clears them again in unbind. Lookups fail immediately with an exception if an id is missing or
 * the view has the wrong type. After unbind, the activity's fields are null and a second unbind
 * throws.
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

public class JunkImageDetailActivity_ViewBinding implements Unbinder {
    public JunkImageDetailActivity target;

    @UiThread
    public JunkImageDetailActivity_ViewBinding(JunkImageDetailActivity target) {
        // Searches from the window's decor view, so the ids may sit anywhere in the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JunkImageDetailActivity_ViewBinding(JunkImageDetailActivity target, View source) {
        this.target = target;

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
        JunkImageDetailActivity target = this.target;
        // target doubles as the bound flag. It is cleared before the fields are reset, so only the
        // first unbind call succeeds.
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
