/*
 * A RecyclerView subclass that adds no behaviour of its own; the two-argument constructor lets it
 * be inflated from layout XML.
 */
package com.quatatec.common.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The home page's security-news list. */
public class XRecyclerView extends RecyclerView {
    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
