/*
 * Runnable that returns the fragment's list to an idle state after a page request fails.
 */
package unnamed;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

/** After a failed page: the spinner stops, and the next scroll to the end of the list asks again. */
public class ErrorRetryRunnable implements Runnable {
    public final LockCategoryFragment fragment;

    public ErrorRetryRunnable(LockCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mSwipeRefreshLayout.setRefreshing(false);
        // Both indicators are reset: the swipe spinner for pull-to-refresh and the list's own
        // load-failed state.
        fragment.mXRecyclerView.onLoadFailed();
    }
}
