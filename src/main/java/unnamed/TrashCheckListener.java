/*
 * Bound to one junk entry's check box in ResultAdapter. Every change stores the new state as the
 * TrashInfo's delete flag, then asks the adapter to apply the selection to the TreeItem and to
 * walk the groups again.
 */
package unnamed;

import android.widget.CompoundButton;

import com.quatatec.cleanking.ui.newclean.adapter.ResultAdapter;
import com.quatatec.cleanking.ui.newclean.bean.TrashInfo;
import com.quatatec.cleanking.ui.newclean.bean.TreeItem;

/** Checks or unchecks a junk group with all its entries, then sums the sizes again. */
public class TrashCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ResultAdapter adapter;
    public final TrashInfo trashInfo;
    public final TreeItem item;

    public TrashCheckListener(ResultAdapter adapter, TrashInfo trashInfo, TreeItem item) {
        this.adapter = adapter;
        this.trashInfo = trashInfo;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        trashInfo.setNeedDelete(isChecked);
        adapter.selectChild(item);
        adapter.ergodicGroup();
    }
}
