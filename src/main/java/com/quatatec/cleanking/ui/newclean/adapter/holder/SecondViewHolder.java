/*
 * Caches the icon, name, type, size, checkbox and arrow views of an inflated row at construction,
 * so each bind reuses them instead of searching the view tree. Compared with FirstViewHolder it
 * adds an icon and a type label. Any id absent from the layout leaves its field null.
 */
package com.quatatec.cleanking.ui.newclean.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;

/** A junk entry's row of the scan result (an APK, an app's cache, a file, an app's leftovers). */
public class SecondViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mIcon;
    public final TextView mName;
    public final TextView mType;
    public final TextView mSize;
    public final CheckBox mCheck;
    public final ImageView arrow;

    public SecondViewHolder(View itemView) {
        super(itemView);
        mIcon = itemView.findViewById(R.id.iv_icon);
        mName = itemView.findViewById(R.id.tv_name);
        mType = itemView.findViewById(R.id.tv_type);
        mSize = itemView.findViewById(R.id.tv_size);
        mCheck = itemView.findViewById(R.id.cb_check);
        arrow = itemView.findViewById(R.id.iv_arrow);
    }
}
