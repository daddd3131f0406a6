/*
 * Fills AlbumDetailActivity's six view fields from a view tree and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * each id in the given source and casts it to the field's type, failing with the quoted field name
 * if it cannot. unbind works once: it clears target first and throws if target is already null.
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

public class AlbumDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards, which is how a second unbind is detected.
     */
    public AlbumDetailActivity target;

    @UiThread
    public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
        // The decor view covers the whole window, so every id in the activity's layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the view is absent or of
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
        AlbumDetailActivity target = this.target;
        // Throwing here stops a second unbind from nulling the fields of an activity that was
        // already released.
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
