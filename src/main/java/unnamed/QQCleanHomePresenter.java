/*
 * Presenter that gets its activity through the injected constructor and its prefs by field
 * injection after construction. Its view and model types are fixed by the BasePresenterImpl
 * arguments.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.tool.qq.activity.QQCleanHomeActivity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class QQCleanHomePresenter extends BasePresenterImpl<QQCleanHomeActivity, MainModel> {
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public QQCleanHomePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
