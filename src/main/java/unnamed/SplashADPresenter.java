/*
 * Presenter for the splash ad screen. It asks the model for config lists, loadCoopenData data,
 * switch lists and an audit switch, and each answer goes to its own observer object, most of which
 * hold this presenter. showAdLimit requests the first ad and preloads the second ad id.
 * showAdByType either shows that cached second ad through showAdControl or posts
 * JumpActivityRunnable on the UI thread. The prefs field is filled by field injection after the
 * constructor runs.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.app.AppLifecyclesImpl;
import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.ui.main.activity.SplashADActivity;
import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.quatatec.unitionadproxy.MidasAdSdk;

import javax.inject.Inject;

public class SplashADPresenter extends BasePresenterImpl<SplashADActivity, MainModel> {

    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public SplashADPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void loadConfigList() {
        model.getConfigList(new ConfigListObserver(this));
    }

    public void loadCoopenData() {
        model.getCoopenData(new CoopenDataObserver(this));
    }

    public void loadSwitchInfoList() {
        model.getSwitchInfoList(new SwitchInfoObserver(this));
        // Unlike the other observers, this one is not given the presenter.
        model.getInsertAdSwitchInfoList(new InsertAdSwitchInfoObserver());
    }

    public void checkAndStartThread() {
        // The anti-fraud init thread starts only when the process name equals the package name, so
        // processes whose name differs from the package skip it.
        if (AppApplication.getInstance().getPackageName().equals(AntiFraudAPiUtil.getProcessName(AppApplication.getInstance()))) {
            new Thread(new AntiFraudInitTask(this)).start();
        }
    }

    public void postDelayedTask() {
        // The task is posted with a 1000 ms (one-second) delay.
        AppLifecyclesImpl.postDelay(new DelayedPostTask(this), 1000L);
    }

    public void queryAuditSwitch() {
        model.queryAuditSwitch(new AuditSwitchObserver(this));
    }

    public void showAdControl(SwitchInfoList.DataBean dataBean, ViewGroup adContainer, AdCallback adCallback) {
        // Requests the second ad id. The position key joins configKey and advertPosition with an
        // underscore, for example "splash" and "1" give "splash_1".
        MidasRequesCenter.requestAndShowAdControl(activity, dataBean.getSecondAdvertId(), dataBean.getConfigKey() + "_" + dataBean.getAdvertPosition(), new AdControlCallback(this, adContainer, adCallback, dataBean), true);
    }

    public void showAdLimit(SwitchInfoList.DataBean dataBean, ViewGroup adContainer, Activity activity, AdCallback adCallback) {
        // Uses the activity parameter, not the injected field, and requests the primary ad id. The
        // second ad id is preloaded right after, so a later showCachedAd check can find it cached.
        MidasRequesCenter.requestAndShowAdLimit(activity, dataBean.getAdvertId(), dataBean.getConfigKey() + "_" + dataBean.getAdvertPosition(), new SplashAdCallback(this, adContainer, adCallback, dataBean));
        // A preload failure is only printed, so it does not stop the ad already requested.
        try {
            MidasRequesCenter.preloadAd(activity, dataBean.getSecondAdvertId());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void preloadAd(String adId, Activity activity) {
        try {
            MidasRequesCenter.preloadAd(activity, adId);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    void showAdByType(int adType, ViewGroup adContainer, SwitchInfoList.DataBean dataBean, AdCallback adCallback) {
        boolean shouldShowDefault;
        // Type 1 shows the cached second ad when one exists and otherwise falls back to the jump.
        // Type 2 always jumps. Any other type does nothing here.
        switch (adType) {
            case 1:
                shouldShowDefault = !showCachedAd(dataBean.getSecondAdvertId(), dataBean, adContainer, adCallback);
                break;
            case 2:
                shouldShowDefault = true;
                break;
            default:
                shouldShowDefault = false;
                break;
        }
        // The jump is skipped when the activity is finishing or destroyed, so nothing is posted to
        // a dead screen.
        if (shouldShowDefault && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new JumpActivityRunnable(this));
        }
    }

    public boolean showCachedAd(String advertId, SwitchInfoList.DataBean dataBean, ViewGroup adContainer, AdCallback adCallback) {
        // Only a cached ad triggers showAdControl. The result tells showAdByType whether the
        // fallback jump is needed.
        if (MidasAdSdk.hasCached(advertId)) {
            showAdControl(dataBean, adContainer, adCallback);
            return true;
        }
        return false;
    }
}
