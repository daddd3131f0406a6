/*
 * Presenter for WechatCleanAudActivity backed by a MainModel. Dagger builds it through the @Inject
 * constructor, which only stores the activity. Dagger sets prefs by field injection after
 * construction.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanAudActivity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class WechatCleanAudPresenter extends BasePresenterImpl<WechatCleanAudActivity, MainModel> {
    /**
     * Field injection runs after the constructor returns, so prefs is still null inside the
     * constructor.
     */
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public WechatCleanAudPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
