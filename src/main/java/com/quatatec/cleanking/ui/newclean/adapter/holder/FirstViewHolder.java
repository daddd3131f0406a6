/*
 * Looks up the name, size, checkbox and arrow views once, when the holder is built, so binding a
 * row only sets values on stored references. The inflated row must contain these four ids;
 * findViewById returns null for any that are missing.
 */
package com.quatatec.cleanking.ui.newclean.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;

/** A junk group's row of the scan result. */
public class FirstViewHolder extends RecyclerView.ViewHolder {
    public final TextView mName;
    public final TextView mSize;
    public final CheckBox mCheck;
    public final ImageView arrow;

    public FirstViewHolder(View itemView) {
        super(itemView);
        mName = itemView.findViewById(R.id.tv_name);
        mSize = itemView.findViewById(R.id.tv_size);
        mCheck = itemView.findViewById(R.id.cb_check);
        arrow = itemView.findViewById(R.id.iv_arrow);
    }
}
