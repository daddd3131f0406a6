package unnamed;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;
import com.quatatec.unitionadaction.lock.widget.xrecycle.XRecyclerView;

/** Reaching the end of the feed loads its next page. */
public class LoadMoreListener implements XRecyclerView.OnLoadListener {
    public final LockCategoryFragment fragment;

    public LoadMoreListener(LockCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoad() {
        fragment.loadAd();
    }
}
