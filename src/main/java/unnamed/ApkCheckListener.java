/*
 * Connects a checkbox to one ApkTrash entry: the new state goes onto the entry first, then the
 * adapter updates the selection and the size totals.
 */
package unnamed;

import android.widget.CompoundButton;

import com.quatatec.cleanking.ui.newclean.adapter.ResultAdapter;
import com.quatatec.cleanking.ui.newclean.bean.ApkTrash;

/** Checks or unchecks a row of the scan result with all under it, then sums the sizes again. */
public class ApkCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ResultAdapter adapter;
    public final ApkTrash trash;

    public ApkCheckListener(ResultAdapter adapter, ApkTrash trash) {
        this.adapter = adapter;
        this.trash = trash;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is set before the adapter calls, so they run on the new state.
        trash.setNeedDelete(isChecked);
        adapter.selectChild(trash);
        adapter.ergodicGroup();
    }
}
