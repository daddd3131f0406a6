/*
 * Turns the spinner on only if a request is still running when this runs.
 */
package unnamed;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

/** Shows the refresh spinner while the first page loads. */
public class RefreshRunnable implements Runnable {
    public final LockCategoryFragment fragment;

    public RefreshRunnable(LockCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // isRequesting is read at run time, so a request that has already finished leaves the
        // spinner off.
        if (fragment.isRequesting) {
            fragment.mSwipeRefreshLayout.setRefreshing(true);
        }
    }
}
