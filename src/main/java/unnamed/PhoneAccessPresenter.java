/*
 * Presenter for PhoneAccessActivity whose one action, speedUp(), works through the
 * RxAppCompatActivity given at construction; prefs is field-injected after that.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class PhoneAccessPresenter extends BasePresenterImpl<PhoneAccessActivity, MainModel> {
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public PhoneAccessPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Stops the launcher's other apps that are not on the white list, and records when it ran and the share
     * of memory it left.
     */
    public void speedUp() {
        // Apps are stopped before the time and memory share are saved, so the stored percent is
        // the one read after the stop.
        BackgroundApps.stop(activity, FloatPermissionUtils.getWhiteList());
        FloatPermissionUtils.saveSpeedUpTime();
        FloatPermissionUtils.saveSpeedUpMemoryPercent(BatteryTimeEstimator.getInstance().getMemoryPercent());
    }
}
