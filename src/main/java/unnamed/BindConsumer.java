/*
 * Takes the stop that BindSource emits and binds the given holder with the node it found, reading
 * the stop's message as the level.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.ui.newclean.adapter.BaseTreeRVAdapter;
import com.quatatec.cleanking.ui.newclean.bean.StopMsgException;

import io.reactivex.functions.Consumer;

/** Binds the row with the node found, by the node's level. */
public class BindConsumer implements Consumer<StopMsgException> {
    public final BaseTreeRVAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public BindConsumer(BaseTreeRVAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void accept(StopMsgException found) {
        // parseInt throws NumberFormatException if the message is not plain decimal text, so
        // whatever throws the stop must put the level there.
        adapter.onBindViewHolder(Integer.parseInt(found.getMessage()), found.getTree(), holder);
    }
}
