/*
 * Presents a tree of M nodes as a flat RecyclerView list: each node is one row, and an expanded
 * node's children follow it directly, depth first. The row count and each row's view type are
 * recomputed from mDatas on every call by walking only the expanded branches, and a row's view
 * type is its node's level. Binding goes through an Rx chain, and subclasses fill rows through the
 * abstract three-argument onBindViewHolder.
 */
package com.quatatec.cleanking.ui.newclean.adapter;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.ui.newclean.bean.StopMsgException;
import com.quatatec.cleanking.ui.newclean.bean.Tree;

import java.util.List;

import unnamed.BindConsumer;
import unnamed.BindSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseTreeRVAdapter<M extends Tree> extends BaseRVAdapter<RecyclerView.ViewHolder, M> {

    /**
     * Mutable counter shared by every recursive getLevel call, since a plain int argument could
     * not carry the running row number back up the recursion.
     */
    public static class PosBean {
        public int count = 0;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }

    // Walks the expanded tree and throws once the visible item at pos is reached.
    public final void getLevel(int pos, List<M> trees, PosBean posBean) throws StopMsgException {
        if (trees == null) {
            return;
        }
        // Rows are counted depth first, so with [A expanded with children A1, A2; B] and pos 2, A
        // makes the count 1, A1 makes it 2 and A2 makes it 3, which equals pos + 1 and stops at
        // A2.
        for (Tree tree : trees) {
            if (tree.isExpand()) {
                posBean.setCount(posBean.getCount() + 1);
                if (pos + 1 == posBean.getCount()) {
                    throw new StopMsgException(String.valueOf(tree.getLevel())).setTree(tree);
                }
                getLevel(pos, (List<M>) tree.getChilds(), posBean);
            } else {
                posBean.setCount(posBean.getCount() + 1);
                if (pos + 1 == posBean.getCount()) {
                    throw new StopMsgException(String.valueOf(tree.getLevel())).setTree(tree);
                }
            }
        }
    }

    /**
     * Counts visible rows the same way getLevel walks them; the example tree above gives 4, and a
     * null list gives 0.
     */
    private Integer getTotal(List<M> data) {
        int total = 0;
        int size = data == null ? 0 : data.size();
        for (int i = 0; i < size; i++) {
            Tree tree = data.get(i);
            if (tree.isExpand()) {
                total += 1 + getTotal((List<M>) tree.getChilds());
            } else {
                total += 1;
            }
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            PosBean posBean = new PosBean();
            getLevel(position, mDatas, posBean);
        } catch (StopMsgException e) {
            // The exception message carries the found node's level, so the level becomes the view
            // type; a position past the last row finds no node and falls through to 0.
            return Integer.parseInt(e.getMessage());
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        return getTotal(mDatas);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Resolves the item in the background, then binds it on the main thread.
        Observable.create(new BindSource(this, position)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BindConsumer(this, holder));
    }

    public abstract void onBindViewHolder(int position, M tree, RecyclerView.ViewHolder holder);
}
