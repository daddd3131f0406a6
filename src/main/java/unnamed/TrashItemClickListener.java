/*
 * Click handler for a result list item that only logs the bound BaseTrash's data message under
 * ResultAdapter's tag and changes no state.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.quatatec.cleanking.ui.newclean.adapter.ResultAdapter;
import com.quatatec.cleanking.ui.newclean.bean.BaseTrash;

public class TrashItemClickListener implements View.OnClickListener {
    public final BaseTrash trash;
    public final ResultAdapter adapter;

    public TrashItemClickListener(ResultAdapter adapter, BaseTrash trash) {
        this.adapter = adapter;
        this.trash = trash;
    }

    @Override
    public void onClick(View view) {
        String str = ResultAdapter.TAG;
        // The message is read at click time, so the log shows the trash object's current data.
        Log.i(str, "AVLTurbojetEngine.DataInfo:" + this.trash.getDataMsg());
    }
}
