/*
 * Stores the icon, name, path, size and checkbox of a row at construction, for reuse on each bind.
 * Unlike the other two holders it has a path label and no arrow. A missing id leaves the matching
 * field null.
 */
package com.quatatec.cleanking.ui.newclean.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;

/** A file's row under an app's cache or leftovers. */
public class ThirdViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mIcon;
    public final TextView mName;
    public final TextView mPath;
    public final TextView mSize;
    public final CheckBox mCheck;

    public ThirdViewHolder(View itemView) {
        super(itemView);
        mIcon = itemView.findViewById(R.id.iv_icon);
        mName = itemView.findViewById(R.id.tv_name);
        mPath = itemView.findViewById(R.id.tv_path);
        mSize = itemView.findViewById(R.id.tv_size);
        mCheck = itemView.findViewById(R.id.cb_check);
    }
}
