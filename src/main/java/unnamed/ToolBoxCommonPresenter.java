/*
 * Presenter for ToolBoxCommonActivity with a MainModel; it only keeps the RxAppCompatActivity
 * handed to its @Inject constructor and adds no methods of its own.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.toolbox.ToolBoxCommonActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class ToolBoxCommonPresenter extends BasePresenterImpl<ToolBoxCommonActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public ToolBoxCommonPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
