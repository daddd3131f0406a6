/*
 * Connects a GuideHomeDialog to its layout. The constructor finds each guide image and row by id
 * inside the dialog's window, stores them in the dialog's fields, and hooks the next and close
 * buttons to the dialog's onViewClicked. unbind reverses this by nulling those fields and
 * detaching both listeners, and it may run only once per binding. The next and close views are
 * also kept here so their listeners can still be removed after the dialog's fields are cleared.
 */
package com.quatatec.cleanking.ui.newclean.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

public class GuideHomeDialog_ViewBinding implements Unbinder {
    public GuideHomeDialog target;

    /**
     * Kept so unbind can detach the click listener even after the dialog's own field has been
     * nulled.
     */
    public View ivGuideNextView;

    public View ivCloseView;

    /**
     * Searches from the dialog window's decor view, so the dialog's layout must already be set on
     * its window, otherwise the required lookups throw.
     */
    @UiThread
    public GuideHomeDialog_ViewBinding(GuideHomeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideHomeDialog_ViewBinding(final GuideHomeDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of another class throws
        // IllegalStateException, and the quoted text names the field in that message.
        target.ivGuide11 = Utils.findRequiredViewAsType(source, R.id.iv_guide_11, "field 'ivGuide11'", ImageView.class);
        target.ivGuide12 = Utils.findRequiredViewAsType(source, R.id.iv_guide_12, "field 'ivGuide12'", ImageView.class);
        target.guideLl01 = Utils.findRequiredViewAsType(source, R.id.guide_ll01, "field 'guideLl01'", LinearLayout.class);
        target.ivGuide21 = Utils.findRequiredViewAsType(source, R.id.iv_guide_21, "field 'ivGuide21'", ImageView.class);
        target.ivGuide22 = Utils.findRequiredViewAsType(source, R.id.iv_guide_22, "field 'ivGuide22'", ImageView.class);
        target.guideLl02 = Utils.findRequiredViewAsType(source, R.id.guide_ll02, "field 'guideLl02'", LinearLayout.class);
        target.ivGuide31 = Utils.findRequiredViewAsType(source, R.id.iv_guide_31, "field 'ivGuide31'", ImageView.class);
        target.ivGuide32 = Utils.findRequiredViewAsType(source, R.id.iv_guide_32, "field 'ivGuide32'", ImageView.class);
        target.guideLl03 = Utils.findRequiredViewAsType(source, R.id.guide_ll03, "field 'guideLl03'", LinearLayout.class);
        target.ivGuide41 = Utils.findRequiredViewAsType(source, R.id.iv_guide_41, "field 'ivGuide41'", ImageView.class);
        target.ivGuide42 = Utils.findRequiredViewAsType(source, R.id.iv_guide_42, "field 'ivGuide42'", ImageView.class);
        target.ivGuide43 = Utils.findRequiredViewAsType(source, R.id.iv_guide_43, "field 'ivGuide43'", ImageView.class);
        target.guideLl04 = Utils.findRequiredViewAsType(source, R.id.guide_ll04, "field 'guideLl04'", LinearLayout.class);
        // This view both fills a field and gets a listener, so it is found untyped first, then
        // cast for the field, and the raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_guide_next, "field 'ivGuideNext' and method 'onViewClicked'");
        target.ivGuideNext = Utils.castView(view, R.id.iv_guide_next, "field 'ivGuideNext'", ImageView.class);
        ivGuideNextView = view;
        // Debounced listener that filters rapid repeat clicks; onViewClicked receives the clicked
        // view, so the dialog can tell the next and close buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close id is taken from a different R class, and no dialog field receives this view;
        // only the listener and ivCloseView hold it.
        view = Utils.findRequiredView(source, com.engine.panda.cleanking.R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideHomeDialog target = this.target;
        // target is cleared before the fields are nulled, so a second unbind call throws instead
        // of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivGuide11 = null;
        target.ivGuide12 = null;
        target.guideLl01 = null;
        target.ivGuide21 = null;
        target.ivGuide22 = null;
        target.guideLl02 = null;
        target.ivGuide31 = null;
        target.ivGuide32 = null;
        target.guideLl03 = null;
        target.ivGuide41 = null;
        target.ivGuide42 = null;
        target.ivGuide43 = null;
        target.guideLl04 = null;
        target.ivGuideNext = null;

        // Removing the listeners drops the click callbacks' references to the dialog.
        ivGuideNextView.setOnClickListener(null);
        ivGuideNextView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
