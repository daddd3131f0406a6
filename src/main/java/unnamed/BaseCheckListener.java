/*
 * Holds a result row's trash item and its adapter. On a check change it sets the item's delete
 * flag, then has the adapter spread that choice and total the selection again.
 */
package unnamed;

import android.widget.CompoundButton;

import com.quatatec.cleanking.ui.newclean.adapter.ResultAdapter;
import com.quatatec.cleanking.ui.newclean.bean.BaseTrash;

/** Checks or unchecks a row of the scan result with all under it, then sums the sizes again. */
public class BaseCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ResultAdapter adapter;
    public final BaseTrash trash;

    public BaseCheckListener(ResultAdapter adapter, BaseTrash trash) {
        this.adapter = adapter;
        this.trash = trash;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Set first, so selectChild and ergodicGroup both read the new value; ergodicGroup runs
        // last, after the children have changed.
        trash.setNeedDelete(isChecked);
        adapter.selectChild(trash);
        adapter.ergodicGroup();
    }
}
