/*
 * Keeps its own copy of the feed items: refreshData replaces them with a new result, loadMoreData
 * appends a further page, and each item is shown in a NativeCPUView built in code. A tap first
 * tells the host through the callback, then lets the SDK item handle the click.
 */
package com.quatatec.unitionadaction.lock.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.quatatec.unitionadaction.lock.cpu.NativeCPUView;
import com.quatatec.unitionadaction.lock.face.ILockClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the content feed; a tap tells the host and opens the item.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.Holder> {
    private final Context context;
    private final ILockClickCallback listener;
    private final List<IBasicCPUData> items = new ArrayList<>();

    public NewsAdapter(Context context, ILockClickCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void refreshData(List<IBasicCPUData> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMoreData(List<IBasicCPUData> list) {
        // start is the old size, so the new rows are reported where they land: with 10 items and 5
        // more, positions 10 to 14 are inserted.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NativeCPUView view = new NativeCPUView(context);
        // The params are set here because the view is created without a parent: full width, height
        // from its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IBasicCPUData data = items.get(position);
        holder.view.setItemData(data);
        // The listener is set again on every bind, so a recycled view always passes the tap to the
        // item it shows now.
        holder.view.setOnClickListener(v -> {
            if (listener != null) {
                listener.newsItemClick();
            }
            data.handleClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final NativeCPUView view;

        Holder(NativeCPUView view) {
            super(view);
            this.view = view;
        }
    }
}
