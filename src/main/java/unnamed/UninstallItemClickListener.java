/*
 * Each tap stores the negation of isExpand through setOpen, then passes the holder, its arrow view
 * and the trash to the adapter's updateExpandState.
 */
package unnamed;

import android.view.View;

import com.quatatec.cleanking.ui.newclean.adapter.ResultAdapter;
import com.quatatec.cleanking.ui.newclean.adapter.holder.SecondViewHolder;
import com.quatatec.cleanking.ui.newclean.bean.UninstallTrash;

/** A tap on an app's row opens or closes the list of its files. */
public class UninstallItemClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final UninstallTrash trash;
    public final SecondViewHolder holder;

    public UninstallItemClickListener(ResultAdapter adapter, UninstallTrash trash, SecondViewHolder holder) {
        this.adapter = adapter;
        this.trash = trash;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // If isExpand is true this calls setOpen(false), and if it is false it calls
        // setOpen(true).
        trash.setOpen(!trash.isExpand());
        adapter.updateExpandState(holder, holder.arrow, trash);
    }
}
