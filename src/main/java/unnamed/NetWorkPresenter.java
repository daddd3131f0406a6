/*
 * Presenter for NetWorkActivity over MainModel; the activity comes in through the constructor and
 * the NoClearSPHelper by field injection afterwards.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.NetWorkActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class NetWorkPresenter extends BasePresenterImpl<NetWorkActivity, MainModel> {
    /**
     * Null between construction and injection, so the constructor must not read it.
     */
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public NetWorkPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
