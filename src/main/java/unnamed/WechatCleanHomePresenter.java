/*
 * Presenter for WechatCleanHomeActivity over a MainModel. Dagger creates it through the @Inject
 * constructor, which keeps only the activity. prefs arrives later by field injection.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanHomeActivity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class WechatCleanHomePresenter extends BasePresenterImpl<WechatCleanHomeActivity, MainModel> {
    /**
     * This field is injected after construction, so it is null until then, including inside the
     * constructor.
     */
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public WechatCleanHomePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
