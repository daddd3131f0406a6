/*
 * Keeps the rows of a RecyclerView in mDatas and tells the view about changes. setDatas replaces
 * or clears the whole list, calls notifyDataSetChanged and then reports to the optional listener
 * whether the list is empty. addMoreDatas appends and notifies only the inserted range.
 */
package com.quatatec.cleanking.ui.newclean.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.ui.newclean.bean.Tree;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRVAdapter<T extends RecyclerView.ViewHolder, M> extends RecyclerView.Adapter<T> {
    public List<M> mDatas = new ArrayList<>();
    public OnRVDataChangeListener onRVDataChangeListener;

    public List<M> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        // The null check is needed because mDatas is public and can be set to null from outside.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * The cast to List<M> is unchecked: the elements must really be M, or the failure appears
     * later where items are read.
     */
    public <X extends Tree> void setDatas(List<X> datas) {
        if (datas != null) {
            // The caller's list is kept by reference, so later changes the caller makes to it also
            // change what this adapter shows.
            mDatas = (List<M>) datas;
        } else {
            // A null argument empties the current list in place instead of replacing it.
            mDatas.clear();
        }
        notifyDataSetChanged();
        if (onRVDataChangeListener != null) {
            // Called on every setDatas, not only when emptiness changes; addMoreDatas never calls
            // it.
            onRVDataChangeListener.onDataEmptyChanged(mDatas == null || mDatas.size() == 0);
        }
    }

    public void addMoreDatas(List<M> moreDatas) {
        if (moreDatas != null && moreDatas.size() > 0) {
            // Inserting at the current size appends at the end, so the notified range starts
            // exactly where the new items land.
            int positionStart = mDatas.size();
            mDatas.addAll(positionStart, moreDatas);
            this.notifyItemRangeInserted(positionStart, moreDatas.size());
        }
    }

    public void setOnRVDataChangeListener(OnRVDataChangeListener listener) {
        this.onRVDataChangeListener = listener;
    }

    public interface OnRVDataChangeListener {
        void onDataEmptyChanged(boolean isEmpty);
    }

}
