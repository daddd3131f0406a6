/*
 * Click listener that restarts the fragment's feed from page one while the refresh spinner shows.
 */
package unnamed;

import android.view.View;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

/** The retry button of the empty feed asks for the first page again. */
public class EmptyRetryClickListener implements View.OnClickListener {
    public final LockCategoryFragment fragment;

    public EmptyRetryClickListener(LockCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The page index is reset before loadAd is called, so the request it starts is made for
        // page 1.
        fragment.mCurrentPageIndex = 1;
        fragment.mSwipeRefreshLayout.setRefreshing(true);
        fragment.loadAd();
    }
}
