/*
 * Resets the fragment's page index, then reloads.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

/** Pulling the feed down loads its first page again, which replaces the list. */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LockCategoryFragment fragment;

    public RefreshListener(LockCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The index is reset first, so it is already 1 when loadAd runs.
        fragment.mCurrentPageIndex = 1;
        fragment.loadAd();
    }
}
