/*
 * ButterKnife's base class drops a click that comes in while an earlier one still waits for its
 * posted re-enable, so a double tap on back reaches onViewClick once. The same onViewClick also
 * gets the delete button's clicks, with the tapped view passed along.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.main.activity.SoftManageActivity;
import com.quatatec.cleanking.ui.main.activity.SoftManageActivity_ViewBinding;

/**
 * The back button of the software manager: a debounced tap goes to the activity's onViewClick.
 */
public class SoftManageBackClickListener extends DebouncingOnClickListener {
    public final SoftManageActivity_ViewBinding binding;
    public final SoftManageActivity activity;

    public SoftManageBackClickListener(SoftManageActivity_ViewBinding binding, SoftManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
