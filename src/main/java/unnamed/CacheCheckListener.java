/*
 * Keeps a cache row's item and its adapter. A check change sets the item's delete flag, then lets
 * the adapter apply it below and count the selection again.
 */
package unnamed;

import android.widget.CompoundButton;

import com.quatatec.cleanking.ui.newclean.adapter.ResultAdapter;
import com.quatatec.cleanking.ui.newclean.bean.CacheTrash;

/** Checks or unchecks a row of the scan result with all under it, then sums the sizes again. */
public class CacheCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ResultAdapter adapter;
    public final CacheTrash trash;

    public CacheCheckListener(ResultAdapter adapter, CacheTrash trash) {
        this.adapter = adapter;
        this.trash = trash;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Set first, so both adapter calls read the new flag; ergodicGroup must follow selectChild
        // to total the changed children.
        trash.setNeedDelete(isChecked);
        adapter.selectChild(trash);
        adapter.ergodicGroup();
    }
}
