/*
 * Each tap flips the group's open flag, then asks the adapter to redraw the row's arrow and
 * entries to match.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.ui.newclean.adapter.ResultAdapter;
import com.quatatec.cleanking.ui.newclean.adapter.holder.FirstViewHolder;
import com.quatatec.cleanking.ui.newclean.bean.TreeItem;

/** A tap on a junk group's row opens or closes the list of its entries. */
public class GroupItemClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final TreeItem item;
    public final RecyclerView.ViewHolder holder;

    public GroupItemClickListener(ResultAdapter adapter, TreeItem item, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The new state is the opposite of isExpand(), so it must be set before updateExpandState
        // reads the item.
        item.setOpen(!item.isExpand());
        // The cast means this listener only works on rows bound by a FirstViewHolder; any other
        // holder throws ClassCastException.
        adapter.updateExpandState(holder, ((FirstViewHolder) holder).arrow, item);
    }
}
