/*
 * Presenter for WhiteListSettingActivity over a MainModel. Its @Inject constructor holds only the
 * activity. prefs is filled by field injection once the instance exists.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.WhiteListSettingActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class WhiteListSettingPresenter extends BasePresenterImpl<WhiteListSettingActivity, MainModel> {
    /**
     * Assigned after construction, so this field reads null during the constructor and until
     * injection runs.
     */
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public WhiteListSettingPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
