/*
 * Presenter for WechatCleanFileActivity over a MainModel. Its @Inject constructor records only the
 * activity. Dagger fills prefs by field injection once the object exists.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanFileActivity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class WechatCleanFilePresenter extends BasePresenterImpl<WechatCleanFileActivity, MainModel> {
    /**
     * This field is assigned after the constructor returns, so code running during construction
     * sees null here.
     */
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public WechatCleanFilePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
