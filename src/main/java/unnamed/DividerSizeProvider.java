package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class DividerSizeProvider implements FlexibleDividerDecoration.SizeProvider {
    public final FlexibleDividerDecoration decoration;

    public DividerSizeProvider(FlexibleDividerDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent){
        return 2;
    }
}
