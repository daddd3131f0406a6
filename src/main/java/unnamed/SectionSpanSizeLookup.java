/*
 * Span rule for the sectioned grid: each item's span is decided from the adapter's row type at
 * that position.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quatatec.cleanking.ui.main.adapter.sectioned.SectionedExpandableGridAdapter;

/**
 * Headers and footers take the whole row; image cells take one column.
 */
public class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SectionedExpandableGridAdapter adapter;
    public final GridLayoutManager layoutManager;

    public SectionSpanSizeLookup(SectionedExpandableGridAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Example with 4 columns: a section header, a bottom row or a bottom-less row returns 4
        // and fills its row, while an image returns 1, so four images share a row.
        boolean fullRow = adapter.isSection(position) || adapter.isSectionBottom(position) || adapter.isSectionBottomLess(position);
        // The span count is read on every call, so a change in the column count takes effect.
        return fullRow ? layoutManager.getSpanCount() : 1;
    }
}
