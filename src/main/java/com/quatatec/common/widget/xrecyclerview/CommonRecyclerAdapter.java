/*
 * RecyclerView drives the two abstract methods: it asks for a holder and gets the inflated row
 * from attachToViewHolder, then asks for a binding and gets convert with the item at that
 * position. Because the list is shared with the caller, the caller's changes show only after a
 * notify call.
 */
package com.quatatec.common.widget.xrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over the caller's list (kept by reference): each row is the one layout, its holder made by
 * attachToViewHolder and filled by convert.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    protected final List<T> list;
    protected final int layoutId;

    public CommonRecyclerAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract RecyclerView.ViewHolder attachToViewHolder(int layoutId, View view);

    public abstract void convert(RecyclerView.ViewHolder holder, T item, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return attachToViewHolder(layoutId, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        convert(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks for a binding and list.get
        // is never reached.
        return list == null ? 0 : list.size();
    }
}
