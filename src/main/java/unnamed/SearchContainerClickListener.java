/*
 * Opens the lock screen's search page inside the activity that hosts the category fragment.
 */
package unnamed;

import android.view.View;

import com.quatatec.unitionadaction.lock.R;
import com.quatatec.unitionadaction.lock.fragment.HotFragment;
import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;
import com.quatatec.unitionadaction.lock.utils.TraceLockNiuUtils;

/**
 * A tap on the lock screen's search box opens the search page over it, with the hot word shown as its hint.
 */
public class SearchContainerClickListener implements View.OnClickListener {
    public final LockCategoryFragment fragment;

    public SearchContainerClickListener(LockCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A detached fragment ignores the tap, since the transaction needs its activity's fragment
        // manager.
        if (fragment.getActivity() == null) {
            return;
        }
        TraceLockNiuUtils.traceNiuLock("click", "search_box", 0L);
        // replace puts HotFragment into the web view container, and addToBackStack(null) lets Back
        // return to the category page. commitAllowingStateLoss lets the commit go through after
        // the activity has saved its state, at the cost of losing it if the activity is then
        // restored.
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.webview_fragment_container, HotFragment.newInstance(fragment.mAppId, fragment.mOaId, fragment.tvKeyWord.getHint()))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
