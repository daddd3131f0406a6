// Stands in for RecyclerView-FlexibleDivider's decoration (not served): only the size provider type that
// DividerSizeProvider implements.
package com.yqritc.recyclerviewflexibledivider;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }
}
