/*
 * Paging is a handshake: a scroll that shows the last row calls loadMore, which sets loading and
 * calls the listener once. The owner must answer with onLoadSuccess or onLoadFailed; until then
 * loading stays true and no other page is asked for. Auto loading starts off, so
 * setAutoLoadEnabled(true) is needed before any request.
 */
package com.quatatec.unitionadaction.lock.widget.xrecycle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that asks its load listener for the next page when it is scrolled to its last item,
 * one request at a time, while auto loading is on and more pages are left.
 */
public class XRecyclerView extends RecyclerView {
    private OnLoadListener onLoadListener;
    private boolean autoLoadEnabled;
    private boolean loading;
    /**
     * Starts true so the first scroll to the end can load; only onLoadSuccess(false) stops paging.
     */
    private boolean hasMore = true;

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast needs a LinearLayoutManager, so a manager a caller sets later must be
                // one too.
                LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
                Adapter<?> adapter = getAdapter();
                if (adapter == null || adapter.getItemCount() == 0 || manager == null) {
                    return;
                }
                // With 20 rows the check passes once row 19 is visible. onScrolled also runs when
                // a layout pass changes the visible range, not only on drags.
                if (manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public void setAutoLoadEnabled(boolean enabled) {
        autoLoadEnabled = enabled;
    }

    /** A page came (hasMore: further pages may follow) or the last page was passed (false). */
    public void onLoadSuccess(boolean hasMore) {
        loading = false;
        this.hasMore = hasMore;
    }

    /** A page failed: the next scroll to the end asks again. */
    public void onLoadFailed() {
        loading = false;
    }

    private void loadMore() {
        if (!autoLoadEnabled || loading || !hasMore || onLoadListener == null) {
            return;
        }
        // loading is set before the call, so scroll events during the request, or a load the
        // listener starts itself, are ignored.
        loading = true;
        onLoadListener.onLoad();
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
