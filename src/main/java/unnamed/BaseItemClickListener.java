/*
 * Keeps a result row's trash item so that a click writes its getDataMsg text to the log at info
 * level.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.quatatec.cleanking.ui.newclean.adapter.ResultAdapter;
import com.quatatec.cleanking.ui.newclean.bean.BaseTrash;

/** A tap on an entry with nothing under it logs the entry under the adapter's tag. */
public class BaseItemClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final BaseTrash trash;

    public BaseItemClickListener(ResultAdapter adapter, BaseTrash trash) {
        this.adapter = adapter;
        this.trash = trash;
    }

    @Override
    public void onClick(View view) {
        // Only logs: this tap changes no selection, expansion or page.
        Log.i(ResultAdapter.TAG, "AVLTurbojetEngine.DataInfo:" + trash.getDataMsg());
    }
}
