/*
 * Handles taps on the fragment's pull guide by changing the fragment's views directly.
 */
package unnamed;

import android.view.View;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

/** A tap on the pull-down guide hides it and opens the operation slots above the page. */
public class PullGuideClickListener implements View.OnClickListener {
    public final LockCategoryFragment fragment;

    public PullGuideClickListener(LockCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // GONE also frees the guide's layout space, unlike INVISIBLE.
        fragment.pullGuideContainer.setVisibility(View.GONE);
        // The second true animates the expansion instead of snapping.
        fragment.appBarLayout.setExpanded(true, true);
    }
}
