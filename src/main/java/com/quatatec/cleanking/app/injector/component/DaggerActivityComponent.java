/*
 * Builds and wires the presenters for the app's screens. Each inject call creates a fresh
 * presenter, gives it a model and, for some screens, a new NoClearSPHelper, then hands it to the
 * activity through ActivityInjector. The single RxAppCompatActivity comes from the ActivityModule
 * through a memoizing provider set up once in the constructor. So every presenter, MainModel,
 * QuestionReportMode and LoadH5Model made by one component is bound to that same activity. Models
 * that need the API user service read it from the AppComponent at inject time, not at build time.
 * Instances come only from the Builder, which requires both the module and the AppComponent to be
 * set.
 */
package com.quatatec.cleanking.app.injector.component;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.app.injector.module.ActivityModule;
import com.quatatec.cleanking.app.injector.module.ActivityModule_GetActivityFactory;
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity;
import com.quatatec.cleanking.ui.deskpop.wifi.ExternalWiFiActivity;
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.main.activity.AlbumDetailActivity;
import com.quatatec.cleanking.ui.main.activity.BigImageDetailActivity;
import com.quatatec.cleanking.ui.main.activity.CleanBigFileActivity;
import com.quatatec.cleanking.ui.main.activity.CleanInstallPackageActivity;
import com.quatatec.cleanking.ui.main.activity.CleanMusicManageActivity;
import com.quatatec.cleanking.ui.main.activity.CleanVideoManageActivity;
import com.quatatec.cleanking.ui.main.activity.FileManagerHomeActivity;
import com.quatatec.cleanking.ui.main.activity.ImageActivity;
import com.quatatec.cleanking.ui.main.activity.ImageManagerActivity;
import com.quatatec.cleanking.ui.main.activity.JunkImageDetailActivity;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.NetWorkActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneCoolingActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneThinActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneThinResultActivity;
import com.quatatec.cleanking.ui.main.activity.PreviewImageActivity;
import com.quatatec.cleanking.ui.main.activity.QuestionReportActivity;
import com.quatatec.cleanking.ui.main.activity.ScreenshotDetailActivity;
import com.quatatec.cleanking.ui.main.activity.SoftManageActivity;
import com.quatatec.cleanking.ui.main.activity.SplashADActivity;
import com.quatatec.cleanking.ui.main.activity.SplashADHotActivity;
import com.quatatec.cleanking.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.quatatec.cleanking.ui.main.activity.WhiteListSettingActivity;
import com.quatatec.cleanking.ui.main.activity.WhiteListSpeedAddActivity;
import com.quatatec.cleanking.ui.main.activity.WhiteListSpeedManageActivity;
import com.quatatec.cleanking.ui.main.model.CleanBigFileModel;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.main.model.MainModel_Factory;
import com.quatatec.cleanking.ui.main.model.MainModel_MembersInjector;
import com.quatatec.cleanking.ui.main.model.PhoneCoolingModel;
import com.quatatec.cleanking.ui.main.model.QuestionReportMode;
import com.quatatec.cleanking.ui.main.model.QuestionReportMode_Factory;
import com.quatatec.cleanking.ui.main.model.QuestionReportMode_MembersInjector;
import com.quatatec.cleanking.ui.main.presenter.PhoneThinPresenter;
import com.quatatec.cleanking.ui.main.presenter.PhoneThinResultPresenter;
import com.quatatec.cleanking.ui.main.presenter.SoftManagePresenter;
import com.quatatec.cleanking.ui.newclean.activity.SpeedUpResultActivity;
import com.quatatec.cleanking.ui.tool.qq.activity.QQCleanAudActivity;
import com.quatatec.cleanking.ui.tool.qq.activity.QQCleanFileActivity;
import com.quatatec.cleanking.ui.tool.qq.activity.QQCleanHomeActivity;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanAudActivity;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanFileActivity;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanHomeActivity;
import com.quatatec.cleanking.ui.toolbox.CameraScanActivity;
import com.quatatec.cleanking.ui.toolbox.PayEnvironmentActivity;
import com.quatatec.cleanking.ui.toolbox.ToolBoxCommonActivity;
import com.quatatec.cleanking.ui.toolbox.VirusLibraryUpdateActivity;
import com.quatatec.cleanking.ui.toolbox.WiFiSecurityResultActivity;
import com.quatatec.cleanking.ui.toolbox.WiFiSecurityScanActivity;
import com.quatatec.cleanking.ui.usercenter.activity.FeedBackActivity;
import com.quatatec.cleanking.ui.usercenter.activity.PermissionActivity;
import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.ActivityInjector;
import unnamed.AlbumDeletePresenter;
import unnamed.AlbumDeletePresenter_Factory;
import unnamed.CameraScanPresenter;
import unnamed.CameraScanPresenter_Factory;
import unnamed.CleanBigFilePresenter;
import unnamed.CleanBigFilePresenter_Factory;
import unnamed.CleanFinishPlusInjector;
import unnamed.CleanFinishPlusPresenter;
import unnamed.CleanFinishPlusPresenter_Factory;
import unnamed.CleanInstallPackagePresenter;
import unnamed.CleanInstallPackagePresenter_Factory;
import unnamed.CleanMusicFilePresenter;
import unnamed.CleanMusicFilePresenter_Factory;
import unnamed.CleanVideoManagePresenter;
import unnamed.CleanVideoManagePresenter_Factory;
import unnamed.ExternalScenePresenter;
import unnamed.ExternalScenePresenter_Factory;
import unnamed.FeedBackInjector;
import unnamed.FeedBackPresenter;
import unnamed.FeedBackPresenter_Factory;
import unnamed.FileManagerHomeInjector;
import unnamed.FileManagerHomePresenter;
import unnamed.FileManagerHomePresenter_Factory;
import unnamed.ImageDeletePresenter;
import unnamed.ImageDeletePresenter_Factory;
import unnamed.ImageListInjector;
import unnamed.ImageListPresenter;
import unnamed.ImageListPresenter_Factory;
import unnamed.ImageManagerPresenter;
import unnamed.ImageManagerPresenter_Factory;
import unnamed.ImagePreviewInjector;
import unnamed.ImagePreviewPresenter;
import unnamed.ImagePreviewPresenter_Factory;
import unnamed.InjectionUtils;
import unnamed.JunkImagePresenter;
import unnamed.JunkImagePresenter_Factory;
import unnamed.LoadH5Model;
import unnamed.LoadH5Presenter;
import unnamed.LoadH5Presenter_Factory;
import unnamed.MainActivityPresenter;
import unnamed.MainActivityPresenter_Factory;
import unnamed.MainModelInjector;
import unnamed.NetWorkInjector;
import unnamed.NetWorkPresenter;
import unnamed.NetWorkPresenter_Factory;
import unnamed.PayEnvironmentPresenter;
import unnamed.PayEnvironmentPresenter_Factory;
import unnamed.PhoneAccessInjector;
import unnamed.PhoneAccessPresenter;
import unnamed.PhoneAccessPresenter_Factory;
import unnamed.PhoneCoolingPresenter;
import unnamed.PhoneCoolingPresenter_Factory;
import unnamed.PhoneThinPresenter_Factory;
import unnamed.PhoneThinResultPresenter_Factory;
import unnamed.QQCleanAudInjector;
import unnamed.QQCleanAudPresenter;
import unnamed.QQCleanAudPresenter_Factory;
import unnamed.QQCleanFileInjector;
import unnamed.QQCleanFilePresenter;
import unnamed.QQCleanFilePresenter_Factory;
import unnamed.QQCleanHomeInjector;
import unnamed.QQCleanHomePresenter;
import unnamed.QQCleanHomePresenter_Factory;
import unnamed.QuestionReportInjector;
import unnamed.QuestionReportPresenter;
import unnamed.QuestionReportPresenter_Factory;
import unnamed.RechargeGetMoneyPresenter;
import unnamed.RechargeGetMoneyPresenter_Factory;
import unnamed.ScreenshotDetailPresenter;
import unnamed.ScreenshotDetailPresenter_Factory;
import unnamed.SoftManagePresenter_Factory;
import unnamed.SpeedUpResultPresenter;
import unnamed.SpeedUpResultPresenter_Factory;
import unnamed.SplashADActivityInjector;
import unnamed.SplashADPresenter;
import unnamed.SplashADPresenter_Factory;
import unnamed.SplashADPresenterInjector;
import unnamed.SplashHotInjector;
import unnamed.SplashHotPresenter;
import unnamed.SplashHotPresenter_Factory;
import unnamed.ToolBoxCommonPresenter;
import unnamed.ToolBoxCommonPresenter_Factory;
import unnamed.VirusLibraryUpdatePresenter;
import unnamed.VirusLibraryUpdatePresenter_Factory;
import unnamed.WechatCleanAudInjector;
import unnamed.WechatCleanAudPresenter;
import unnamed.WechatCleanAudPresenter_Factory;
import unnamed.WechatCleanFileInjector;
import unnamed.WechatCleanFilePresenter;
import unnamed.WechatCleanFilePresenter_Factory;
import unnamed.WechatCleanHomeInjector;
import unnamed.WechatCleanHomePresenter;
import unnamed.WechatCleanHomePresenter_Factory;
import unnamed.WhiteListInstallPackagePresenter;
import unnamed.WhiteListInstallPackagePresenter_Factory;
import unnamed.WhiteListSettingInjector;
import unnamed.WhiteListSettingPresenter;
import unnamed.WhiteListSettingPresenter_Factory;
import unnamed.WhiteListSpeedAddPresenter;
import unnamed.WhiteListSpeedAddPresenter_Factory;
import unnamed.WhiteListSpeedPresenter;
import unnamed.WhiteListSpeedPresenter_Factory;
import unnamed.WiFiSecurityResultPresenter;
import unnamed.WiFiSecurityResultPresenter_Factory;
import unnamed.WiFiSecurityScanPresenter;
import unnamed.WiFiSecurityScanPresenter_Factory;

/**
 * Implements ActivityComponent for one activity. Only the activity provider is memoized;
 * presenters, models and NoClearSPHelper objects are new on every inject call and are never cached
 * here or shared between screens.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Set once in initialize and wrapped in DoubleCheck, so the module factory runs at most once.
     * The first get() resolves the activity and later calls return that same instance. Every
     * presenter and model factory call in this class reads the activity through this field, so it
     * must be set before any inject method runs.
     */
    public Provider<RxAppCompatActivity> getActivityProvider;
    /**
     * Kept for the component's lifetime because the API user service is fetched from it lazily.
     * The fetch happens each time a MainModel, QuestionReportMode or QuestionReportPresenter is
     * injected, not once at construction.
     */
    public final AppComponent appComponent;

    /**
     * Private so that instances come only from Builder.build, which has already rejected a missing
     * module or AppComponent.
     */
    private DaggerActivityComponent(ActivityModule activityModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        // After this call getActivityProvider is non-null, which every get*Presenter method,
        // getMainModel, getLoadH5Model and getQuestionReportMode depend on.
        initialize(activityModule, appComponent);
    }

    /**
     * Entry point for construction. The returned Builder needs both activityModule and
     * appComponent set before build succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once, from the constructor. DoubleCheck.provider memoizes the module factory with
     * double-checked locking, so even concurrent first calls to get() yield one activity instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(ActivityModule activityModule, AppComponent appComponent) {
        // The factory wraps the module and asks it for the activity only when the memoizing
        // provider is first read. Building the component therefore does not touch the activity.
        this.getActivityProvider =
                DoubleCheck.provider(ActivityModule_GetActivityFactory.create(activityModule));
    }

    /**
     * Returns the same memoized activity that every presenter and model receives. The first call
     * from anywhere triggers the module lookup.
     */
    @Override
    public RxAppCompatActivity getActivity() {
        return getActivityProvider.get();
    }

    /**
     * Builds a MainActivityPresenter, which already holds a fresh MainModel, then sets it on the
     * activity. The instance is returned for chaining, but inject ignores the result.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        ActivityInjector.injectPresenter(instance,getMainPresenter());

        return instance;
    }
    /**
     * Each call builds a brand-new presenter and model chain; nothing is reused from an earlier
     * inject on the same or another activity.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    /**
     * This presenter comes from a no-argument factory, so unlike most presenters here it is not
     * constructed with the activity. Its MainModel is set through CleanFinishPlusInjector rather
     * than InjectionUtils.
     */
    private NewCleanFinishPlusActivity injectNewCleanFinishPlusActivity(NewCleanFinishPlusActivity instance) {
        ActivityInjector.injectPresenter(instance,getCleanFinishPlusPresenter());
        return instance;
    }
    @Override
    public void inject(NewCleanFinishPlusActivity activity) {
        injectNewCleanFinishPlusActivity(activity);
    }

    /**
     * LoadH5Presenter is also built without the activity. Its LoadH5Model is constructed with it,
     * so the activity still reaches this screen through the model.
     */
    private UserLoadH5Activity injectUserLoadH5Activity(UserLoadH5Activity instance) {
        ActivityInjector.injectPresenter(instance,getLoadH5Presenter());
        return instance;
    }
    @Override
    public void inject(UserLoadH5Activity instance) {
        injectUserLoadH5Activity(instance);
    }

    /**
     * This is the only activity here that receives something besides its presenter. A new
     * NoClearSPHelper is set directly on SplashADActivity, while its SplashADPresenter gets its
     * own separate helper.
     */
    private SplashADActivity injectSplashADActivity(SplashADActivity instance) {
        ActivityInjector.injectPresenter(instance,getSplashPresenter());
        // Runs after the presenter is set. The helper created here is a different object from the
        // one injectSplashPresenter gave the presenter, so the activity and presenter never share
        // a NoClearSPHelper.
        SplashADActivityInjector.injectSpHelper(instance,new NoClearSPHelper());
        return instance;
    }
    @Override
    public void inject(SplashADActivity instance) {
        injectSplashADActivity(instance);
    }

    /**
     * The FileManagerHomePresenter receives both a MainModel and a NoClearSPHelper before it is
     * handed to the activity.
     */
    private FileManagerHomeActivity injectFileManagerHomeActivity(FileManagerHomeActivity instance) {
        ActivityInjector.injectPresenter(instance,getFileManagerHomePresenter());
        return instance;
    }
    @Override
    public void inject(FileManagerHomeActivity instance) {
        injectFileManagerHomeActivity(instance);
    }

    /**
     * ImageActivity is paired with an ImageListPresenter, which also receives a NoClearSPHelper
     * besides its MainModel.
     */
    private ImageActivity injectImageActivity(ImageActivity instance) {
        ActivityInjector.injectPresenter(instance,getImageListPresenter());
        return instance;
    }
    @Override
    public void inject(ImageActivity activity) {
        injectImageActivity(activity);
    }


    /**
     * Plain pairing: the presenter is built with the activity and receives a MainModel only.
     */
    private CleanInstallPackageActivity injectCleanInstallPackageActivity(CleanInstallPackageActivity instance) {
        ActivityInjector.injectPresenter(instance,getCleanInstallPackagePresenter());
        return instance;
    }
    @Override
    public void inject(CleanInstallPackageActivity activity) {
        injectCleanInstallPackageActivity(activity);
    }

    /**
     * CleanMusicManageActivity takes a CleanMusicFilePresenter. The presenter type differs in name
     * from the activity, so trace it through getCleanMusicFilePresenter.
     */
    private CleanMusicManageActivity injectCleanMusicManageActivity(CleanMusicManageActivity instance) {
        ActivityInjector.injectPresenter(instance,getCleanMusicFilePresenter());
        return instance;
    }
    @Override
    public void inject(CleanMusicManageActivity activity) {
        injectCleanMusicManageActivity(activity);
    }


    /**
     * PreviewImageActivity gets an ImagePreviewPresenter carrying a MainModel and a
     * NoClearSPHelper.
     */
    private PreviewImageActivity injectPreviewImageActivity(PreviewImageActivity instance) {
        ActivityInjector.injectPresenter(instance,getImagePreviewPresenter());
        return instance;
    }
    @Override
    public void inject(PreviewImageActivity activity) {
        injectPreviewImageActivity(activity);
    }

    /**
     * The video screen's presenter is built with the activity and receives a MainModel only.
     */
    private CleanVideoManageActivity injectCleanVideoManageActivity(CleanVideoManageActivity instance) {
        ActivityInjector.injectPresenter(instance,getCleanVideoManagePresenter());
        return instance;
    }

    @Override
    public void inject(CleanVideoManageActivity activity) {
        injectCleanVideoManageActivity(activity);
    }

    /**
     * Pairs the activity with a WhiteListInstallPackagePresenter obtained through
     * getWhiteListIntallPackagePresenter. The presenter holds a MainModel.
     */
    private WhiteListInstallPackgeManageActivity injectWhiteListInstallPackgeManageActivity(WhiteListInstallPackgeManageActivity instance) {
        ActivityInjector.injectPresenter(instance,getWhiteListIntallPackagePresenter());
        return instance;
    }
    @Override
    public void inject(WhiteListInstallPackgeManageActivity activity) {
        injectWhiteListInstallPackgeManageActivity(activity);
    }

    /**
     * The speed-add presenter is built with the activity and gets a MainModel only.
     */
    private WhiteListSpeedAddActivity injectWhiteListSpeedAddActivity(WhiteListSpeedAddActivity instance) {
        ActivityInjector.injectPresenter(instance,getWhiteListSpeedAddPresenter());
        return instance;
    }
    @Override
    public void inject(WhiteListSpeedAddActivity activity) {
        injectWhiteListSpeedAddActivity(activity);
    }

    /**
     * WhiteListSpeedManageActivity is served by a WhiteListSpeedPresenter, not a presenter named
     * after the activity.
     */
    private WhiteListSpeedManageActivity injectWhiteListSpeedManageActivity(WhiteListSpeedManageActivity instance) {
        ActivityInjector.injectPresenter(instance,getWhiteListSpeedPresenter());
        return instance;
    }
    @Override
    public void inject(WhiteListSpeedManageActivity activity) {
        injectWhiteListSpeedManageActivity(activity);
    }

    /**
     * The PhoneAccessPresenter receives a MainModel and then a NoClearSPHelper.
     */
    private PhoneAccessActivity injectPhoneAccessActivity(PhoneAccessActivity instance) {
        ActivityInjector.injectPresenter(instance,getPhoneAccessPresenter());
        return instance;
    }
    @Override
    public void inject(PhoneAccessActivity activity) {
        injectPhoneAccessActivity(activity);
    }

    /**
     * The FeedBackPresenter receives a MainModel and a NoClearSPHelper, in that order.
     */
    private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
        ActivityInjector.injectPresenter(instance,getFeedBackPresenter());
        return instance;
    }
    @Override
    public void inject(FeedBackActivity activity) {
        injectFeedBackActivity(activity);
    }

  /**
   * The cooling screen's presenter gets a PhoneCoolingModel rather than a MainModel. Its injection
   * therefore makes no API service lookup, though the presenter is still built with the activity.
   */
  private PhoneCoolingActivity injectPhoneCoolingActivity(PhoneCoolingActivity instance) {
        ActivityInjector.injectPresenter(instance,getPhoneCoolingPresenter());
        return instance;
    }
    @Override
    public void inject(PhoneCoolingActivity activity) {
        injectPhoneCoolingActivity(activity);
    }

  /**
   * Injection touches the AppComponent twice: once for the QuestionReportMode's service and once
   * for the presenter's own. If either lookup returns null, injection throws and the activity gets
   * no presenter.
   */
  private QuestionReportActivity injectQuestionReportActivity(QuestionReportActivity instance) {
        ActivityInjector.injectPresenter(instance,getQuestionReportPresenter());
        return instance;
    }
    @Override
    public void inject(QuestionReportActivity activity) {
        injectQuestionReportActivity(activity);
    }

  /**
   * This screen's injection never reads the activity provider or the AppComponent. The presenter
   * comes from a no-argument factory and its model is a plain new CleanBigFileModel.
   */
  private CleanBigFileActivity injectCleanBigFileActivity(CleanBigFileActivity instance) {
        ActivityInjector.injectPresenter(instance,getCleanBigFilePresenter());
        return instance;
    }
    @Override
    public void inject(CleanBigFileActivity activity) {
        injectCleanBigFileActivity(activity);
    }

  /**
   * The PhoneThinPresenter is built with the activity and receives a MainModel.
   */
  private PhoneThinActivity injectPhoneThinActivity(PhoneThinActivity instance) {
        ActivityInjector.injectPresenter(instance,getPhoneThinPresenter());
        return instance;
    }
    @Override
    public void inject(PhoneThinActivity activity) {
        injectPhoneThinActivity(activity);
    }

  /**
   * Its presenter comes from newPhoneThinResultPresenter rather than newInstance, but it is wired
   * the same way: built with the activity, then given a MainModel.
   */
  private PhoneThinResultActivity injectPhoneThinResultActivity(PhoneThinResultActivity instance) {
        ActivityInjector.injectPresenter(instance,getPhoneThinResultPresenter());
        return instance;
    }
    @Override
    public void inject(PhoneThinResultActivity activity) {
        injectPhoneThinResultActivity(activity);
    }

  /**
   * The SoftManagePresenter is built with the activity and receives a MainModel only.
   */
  private SoftManageActivity injectSoftManageActivity(SoftManageActivity instance) {
        ActivityInjector.injectPresenter(instance,getSoftManagePresenter());
        return instance;
    }
    @Override
    public void inject(SoftManageActivity activity) {
        injectSoftManageActivity(activity);
    }

  /**
   * This and the next five screens follow one pattern. The presenter gets a MainModel and then a
   * NoClearSPHelper through a screen-specific injector class.
   */
  private WechatCleanHomeActivity injectWechatCleanHomeActivity(WechatCleanHomeActivity instance) {
        ActivityInjector.injectPresenter(instance,getWechatCleanHomePresenter());
        return instance;
    }
    @Override
    public void inject(WechatCleanHomeActivity activity) {
        injectWechatCleanHomeActivity(activity);
    }

  /**
   * The audio-clean presenter's helper is set through WechatCleanAudInjector after its model.
   */
  private WechatCleanAudActivity injectWechatCleanAudActivity(WechatCleanAudActivity instance) {
        ActivityInjector.injectPresenter(instance,getWechatCleanAudPresenter());
        return instance;
    }
    @Override
    public void inject(WechatCleanAudActivity activity) {
        injectWechatCleanAudActivity(activity);
    }

  /**
   * The file-clean presenter receives the same pair: a MainModel, then a NoClearSPHelper via
   * WechatCleanFileInjector.
   */
  private WechatCleanFileActivity injectWechatCleanFileActivity(WechatCleanFileActivity instance) {
        ActivityInjector.injectPresenter(instance,getWechatCleanFilePresenter());
        return instance;
    }
    @Override
    public void inject(WechatCleanFileActivity activity) {
        injectWechatCleanFileActivity(activity);
    }


    /**
     * The QQCleanHomePresenter gets a MainModel and a NoClearSPHelper via QQCleanHomeInjector.
     */
    private QQCleanHomeActivity injectQQCleanHomeActivity(QQCleanHomeActivity instance) {
        ActivityInjector.injectPresenter(instance,getQQCleanHomePresenter());
        return instance;
    }
    @Override
    public void inject(QQCleanHomeActivity activity) {
        injectQQCleanHomeActivity(activity);
    }

    /**
     * The QQCleanFilePresenter is wired like its sibling screens: model first, then helper.
     */
    private QQCleanFileActivity injectQQCleanFileActivity(QQCleanFileActivity instance) {
        ActivityInjector.injectPresenter(instance,getQQCleanFilePresenter());
        return instance;
    }
    @Override
    public void inject(QQCleanFileActivity activity) {
        injectQQCleanFileActivity(activity);
    }

    /**
     * The QQCleanAudPresenter receives a MainModel and a NoClearSPHelper via QQCleanAudInjector.
     */
    private QQCleanAudActivity injectQQCleanAudActivity(QQCleanAudActivity instance) {
        ActivityInjector.injectPresenter(instance,getQQCleanAudPresenter());
        return instance;
    }
    @Override
    public void inject(QQCleanAudActivity activity) {
        injectQQCleanAudActivity(activity);
    }

    /**
     * The SplashHotPresenter receives a helper, but unlike SplashADActivity nothing is set on the
     * activity itself here.
     */
    private SplashADHotActivity injectSplashADHotActivity(SplashADHotActivity instance) {
        ActivityInjector.injectPresenter(instance,getSplashHotPresenter());
        return instance;
    }
    @Override
    public void inject(SplashADHotActivity activity) {
        injectSplashADHotActivity(activity);
    }

    /**
     * The NetWorkPresenter receives a MainModel and then a NoClearSPHelper via NetWorkInjector.
     */
    private NetWorkActivity injectNetWorkActivity(NetWorkActivity instance) {
        ActivityInjector.injectPresenter(instance,getNetWorkPresenter());
        return instance;
    }
    @Override
    public void inject(NetWorkActivity instance) {
        injectNetWorkActivity(instance);
    }

    /**
     * The WhiteListSettingPresenter receives a MainModel and a NoClearSPHelper.
     */
    private WhiteListSettingActivity injectWhiteListSettingActivity(WhiteListSettingActivity instance) {
        ActivityInjector.injectPresenter(instance,getWhiteListSettingPresenter());
        return instance;
    }
    @Override
    public void inject(WhiteListSettingActivity activity) {
        injectWhiteListSettingActivity(activity);
    }



    /**
     * The SpeedUpResultPresenter is built with the activity and gets a MainModel only.
     */
    private SpeedUpResultActivity injectSpeedUpResultActivity(SpeedUpResultActivity instance) {
        ActivityInjector.injectPresenter(instance,getSpeedUpResultPresenter());
        return instance;
    }

    @Override
    public void inject(SpeedUpResultActivity instance) {
        injectSpeedUpResultActivity(instance);
    }

    /**
     * ExternalWiFiActivity is served by an ExternalScenePresenter, so the presenter name does not
     * match the activity.
     */
    private ExternalWiFiActivity injectExternalWiFiActivity(ExternalWiFiActivity instance) {
        ActivityInjector.injectPresenter(instance,getExternalScenePresenter());
        return instance;
    }

    @Override
    public void inject(ExternalWiFiActivity instance) {
        injectExternalWiFiActivity(instance);
    }

    /**
     * The toolbox presenter is built with the activity and receives a MainModel only.
     */
    private ToolBoxCommonActivity injectToolBoxCommonActivity(ToolBoxCommonActivity instance) {
        ActivityInjector.injectPresenter(instance,getToolBoxCommonPresenter());
        return instance;
    }

    @Override
    public void inject(ToolBoxCommonActivity instance) {
        injectToolBoxCommonActivity(instance);
    }

    /**
     * The camera-scan presenter gets a MainModel and no helper.
     */
    private CameraScanActivity injectCameraScanActivity(CameraScanActivity instance) {
        ActivityInjector.injectPresenter(instance,getCameraScanPresenter());
        return instance;
    }

    @Override
    public void inject(CameraScanActivity instance) {
        injectCameraScanActivity(instance);
    }

    /**
     * The PayEnvironmentPresenter is built with the activity and given a MainModel.
     */
    private PayEnvironmentActivity injectPayEnvironmentActivity(PayEnvironmentActivity instance) {
        ActivityInjector.injectPresenter(instance,getPayEnvironmentPresenter());
        return instance;
    }

    @Override
    public void inject(PayEnvironmentActivity instance) {
        injectPayEnvironmentActivity(instance);
    }

    /**
     * The virus-library presenter receives a MainModel only.
     */
    private VirusLibraryUpdateActivity injectVirusLibraryUpdateActivity(VirusLibraryUpdateActivity instance) {
        ActivityInjector.injectPresenter(instance,getVirusLibraryUpdatePresenter());
        return instance;
    }

    @Override
    public void inject(VirusLibraryUpdateActivity instance) {
        injectVirusLibraryUpdateActivity(instance);
    }

    /**
     * The Wi-Fi scan presenter gets a MainModel of its own; it does not share one with the result
     * screen's presenter.
     */
    private WiFiSecurityScanActivity injectWiFiSecurityScanActivity(WiFiSecurityScanActivity instance) {
        ActivityInjector.injectPresenter(instance,getWiFiSecurityScanPresenter());
        return instance;
    }

    @Override
    public void inject(WiFiSecurityScanActivity instance) {
        injectWiFiSecurityScanActivity(instance);
    }

    /**
     * The result presenter is created independently of the scan presenter, each with a separate
     * MainModel.
     */
    private WiFiSecurityResultActivity injectWiFiSecurityResultActivity(WiFiSecurityResultActivity instance) {
        ActivityInjector.injectPresenter(instance,getWiFiSecurityResultPresenter());
        return instance;
    }

    @Override
    public void inject(WiFiSecurityResultActivity instance) {
        injectWiFiSecurityResultActivity(instance);
    }

    /**
     * The RechargeGetMoneyPresenter is built with the activity and receives a MainModel.
     */
    private RechargeGetMoneyActivity injectRechargeGetMoneyActivity(RechargeGetMoneyActivity instance) {
        ActivityInjector.injectPresenter(instance,getRechargeGetMoneyPresenter());
        return instance;
    }

    @Override
    public void inject(RechargeGetMoneyActivity instance) {
        injectRechargeGetMoneyActivity(instance);
    }

    /**
     * The ImageManagerPresenter gets a MainModel only.
     */
    private ImageManagerActivity injectImageManagerActivity(ImageManagerActivity instance) {
        ActivityInjector.injectPresenter(instance,getImageManagerPresenter());
        return instance;
    }

    @Override
    public void inject(ImageManagerActivity instance) {
        injectImageManagerActivity(instance);
    }

    /**
     * JunkImageDetailActivity is paired with a JunkImagePresenter obtained through
     * getJunkImageDetailPresenter.
     */
    private JunkImageDetailActivity injectJunkImageDetailActivity(JunkImageDetailActivity instance) {
        ActivityInjector.injectPresenter(instance,getJunkImageDetailPresenter());
        return instance;
    }

    @Override
    public void inject(JunkImageDetailActivity instance) {
        injectJunkImageDetailActivity(instance);
    }

    /**
     * BigImageDetailActivity receives an ImageDeletePresenter, so the getter name and the
     * presenter type differ.
     */
    private BigImageDetailActivity injectBigImageDetailActivity(BigImageDetailActivity instance) {
        ActivityInjector.injectPresenter(instance,getBigImageDetailPresenter());
        return instance;
    }

    @Override
    public void inject(BigImageDetailActivity instance) {
        injectBigImageDetailActivity(instance);
    }

    /**
     * AlbumDetailActivity receives an AlbumDeletePresenter built with the activity and holding a
     * MainModel.
     */
    private AlbumDetailActivity injectAlbumDetailActivity(AlbumDetailActivity instance) {
        ActivityInjector.injectPresenter(instance,getAlbumDetailPresenter());
        return instance;
    }

    @Override
    public void inject(AlbumDetailActivity instance) {
        injectAlbumDetailActivity(instance);
    }

    /**
     * The ScreenshotDetailPresenter is built with the activity and given a MainModel.
     */
    private ScreenshotDetailActivity injectScreenshotDetailActivity(ScreenshotDetailActivity instance) {
        ActivityInjector.injectPresenter(instance,getScreenshotDetailPresenter());
        return instance;
    }

    @Override
    public void inject(ScreenshotDetailActivity instance) {
        injectScreenshotDetailActivity(instance);
    }

    @Override
    public void inject(PermissionActivity instance) {
    }

    /**
     * The factory creates the presenter bound to the memoized activity, then injectMainPresenter
     * sets a fresh MainModel. The presenter is returned only after the model is in place, so the
     * activity never receives one without its model.
     */
    private MainActivityPresenter getMainPresenter() {
        return injectMainPresenter(MainActivityPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    /**
     * The same construct-then-inject order is used here: the presenter exists with the activity
     * before its model and helper are set.
     */
    private FileManagerHomePresenter getFileManagerHomePresenter() {
        return injectFileManagerHomePresenter(FileManagerHomePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    /**
     * Each call yields a new ImageListPresenter with its own MainModel and NoClearSPHelper.
     */
    private ImageListPresenter getImageListPresenter() {
        return injectImageListPresenter(ImageListPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private CleanInstallPackagePresenter getCleanInstallPackagePresenter() {
        return injectCleanInstallPackagePresenter(CleanInstallPackagePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private CleanMusicFilePresenter getCleanMusicFilePresenter() {
        return injectCleanMusicFilePresenter(CleanMusicFilePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    /**
     * The ImagePreviewPresenter is built with the activity; its model and helper are added in
     * injectImagePreviewPresenter.
     */
    private ImagePreviewPresenter getImagePreviewPresenter() {
        return injectImagePreviewPresenter(ImagePreviewPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private CleanVideoManagePresenter getCleanVideoManagePresenter() {
        return injectCleanVideoManagePresenter(CleanVideoManagePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private WhiteListInstallPackagePresenter getWhiteListIntallPackagePresenter() {
        return injectWhiteListIntallPackagePresenter(WhiteListInstallPackagePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private WhiteListSpeedAddPresenter getWhiteListSpeedAddPresenter() {
        return injectWhiteListSpeedAddPresenter(WhiteListSpeedAddPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private WhiteListSpeedPresenter getWhiteListSpeedPresenter() {
        return injectWhiteListSpeedPresenter(WhiteListSpeedPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private PhoneAccessPresenter getPhoneAccessPresenter() {
        return injectPhoneAccessPresenter(PhoneAccessPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private FeedBackPresenter getFeedBackPresenter() {
        return injectFeedBackPresenter(FeedBackPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private PhoneCoolingPresenter getPhoneCoolingPresenter() {
        return injectPhoneCoolingPresenter(PhoneCoolingPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private QuestionReportPresenter getQuestionReportPresenter() {
        return injectQuestionReportPresenter(QuestionReportPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    /**
     * No activity is passed to this factory, unlike most presenters here, so this presenter does
     * not receive the activity from this component.
     */
    private CleanBigFilePresenter getCleanBigFilePresenter() {
        return injectCleanBigFilePresenter(CleanBigFilePresenter_Factory.newInstance());
    }

    private PhoneThinPresenter getPhoneThinPresenter() {
        return injectPhoneThinPresenter(PhoneThinPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private PhoneThinResultPresenter getPhoneThinResultPresenter() {
        // This factory method is named newPhoneThinResultPresenter, whereas the other factories
        // here use newInstance; it still takes the activity.
        return injectPhoneThinResultPresenter(PhoneThinResultPresenter_Factory.newPhoneThinResultPresenter(getActivityProvider.get()));
    }

    private SoftManagePresenter getSoftManagePresenter() {
        return injectSoftManagePresenter(SoftManagePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private WechatCleanHomePresenter getWechatCleanHomePresenter() {
        return injectWechatCleanHomePresenter(WechatCleanHomePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private WechatCleanAudPresenter getWechatCleanAudPresenter() {
        return injectWechatCleanAudPresenter(WechatCleanAudPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private WechatCleanFilePresenter getWechatCleanFilePresenter() {
        return injectWechatCleanFilePresenter(WechatCleanFilePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private QQCleanHomePresenter getQQCleanHomePresenter() {
        return injectQQCleanHomePresenter(QQCleanHomePresenter_Factory.newInstance(getActivityProvider.get()));
    }
    private QQCleanFilePresenter getQQCleanFilePresenter() {
        return injectQQCleanFilePresenter(QQCleanFilePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private QQCleanAudPresenter getQQCleanAudPresenter() {
        return injectQQCleanAudPresenter(QQCleanAudPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    /**
     * The presenter for SplashADActivity; its own NoClearSPHelper is added in
     * injectSplashPresenter.
     */
    private SplashADPresenter getSplashPresenter() {
        return injectSplashPresenter(SplashADPresenter_Factory.newInstance(getActivityProvider.get()));
    }
    private SplashHotPresenter getSplashHotPresenter() {
        return injectSplashHotPresenter(SplashHotPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private NetWorkPresenter getNetWorkPresenter() {
        return injectNetWorkPresenter(NetWorkPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private WhiteListSettingPresenter getWhiteListSettingPresenter() {
        return injectWhiteListSettingPresenter(WhiteListSettingPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    /**
     * Built with no arguments; its MainModel arrives later through CleanFinishPlusInjector.
     */
    private CleanFinishPlusPresenter getCleanFinishPlusPresenter() { return injectCleanFinishPlusPresenter(CleanFinishPlusPresenter_Factory.newInstance()); }
    /**
     * Constructed directly instead of through a factory. Each call returns a new model holding the
     * shared activity, and nothing from the AppComponent is set on it here.
     */
    private LoadH5Model getLoadH5Model() { return new LoadH5Model(getActivityProvider.get()); }

    private SpeedUpResultPresenter getSpeedUpResultPresenter() {
        return injectSpeedUpResultPresenter(SpeedUpResultPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    /**
     * The presenter gets no activity from its factory; it reaches the activity only through the
     * LoadH5Model injected next.
     */
    private LoadH5Presenter getLoadH5Presenter() { return injectLoadH5Presenter(LoadH5Presenter_Factory.newInstance()); }

    private ExternalScenePresenter getExternalScenePresenter() {
        return injectExternalScenePresenter(ExternalScenePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private ToolBoxCommonPresenter getToolBoxCommonPresenter() {
        return injectToolBoxCommonPresenter(ToolBoxCommonPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private CameraScanPresenter getCameraScanPresenter() {
        return injectCameraScanPresenter(CameraScanPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private PayEnvironmentPresenter getPayEnvironmentPresenter() {
        return injectPayEnvironmentPresenter(PayEnvironmentPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private VirusLibraryUpdatePresenter getVirusLibraryUpdatePresenter() {
        return injectVirusLibraryUpdatePresenter(VirusLibraryUpdatePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private WiFiSecurityScanPresenter getWiFiSecurityScanPresenter() {
        return injectWiFiSecurityScanPresenter(WiFiSecurityScanPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private WiFiSecurityResultPresenter getWiFiSecurityResultPresenter() {
        return injectWiFiSecurityResultPresenter(WiFiSecurityResultPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private RechargeGetMoneyPresenter getRechargeGetMoneyPresenter() {
        return injectRechargeGetMoneyPresenter(RechargeGetMoneyPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private ImageManagerPresenter getImageManagerPresenter() {
        return injectImageManagerPresenter(ImageManagerPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private JunkImagePresenter getJunkImageDetailPresenter() {
        return injectJunkImageDetailPresenter(JunkImagePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private ImageDeletePresenter getBigImageDetailPresenter() {
        return injectBigImageDetailPresenter(ImageDeletePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private AlbumDeletePresenter getAlbumDetailPresenter() {
        return injectAlbumDetailPresenter(AlbumDeletePresenter_Factory.newInstance(getActivityProvider.get()));
    }

    private ScreenshotDetailPresenter getScreenshotDetailPresenter() {
        return injectScreenshotDetailPresenter(ScreenshotDetailPresenter_Factory.newInstance(getActivityProvider.get()));
    }

    /**
     * Sets only a MainModel. InjectionUtils.injectModel is the common setter used by every
     * presenter here except CleanFinishPlusPresenter.
     */
    private WhiteListInstallPackagePresenter injectWhiteListIntallPackagePresenter(WhiteListInstallPackagePresenter whiteListInstallPackagePresenter) {
        InjectionUtils.injectModel(whiteListInstallPackagePresenter, getMainModel());
        return whiteListInstallPackagePresenter;
    }

    private FileManagerHomePresenter injectFileManagerHomePresenter(FileManagerHomePresenter fileManagerHomePresenter) {
        InjectionUtils.injectModel(fileManagerHomePresenter, getMainModel());
        // Runs after the model is set. A new NoClearSPHelper is created for each call, so two
        // file-manager presenters never share one.
        FileManagerHomeInjector.injectSpHelper(fileManagerHomePresenter, new NoClearSPHelper());
        return fileManagerHomePresenter;
    }

    private WhiteListSpeedAddPresenter injectWhiteListSpeedAddPresenter(WhiteListSpeedAddPresenter whiteListSpeedAddPresenter) {
        InjectionUtils.injectModel(whiteListSpeedAddPresenter, getMainModel());
        return whiteListSpeedAddPresenter;
    }

    private WhiteListSpeedPresenter injectWhiteListSpeedPresenter(WhiteListSpeedPresenter whiteListSpeedPresenter) {
        InjectionUtils.injectModel(whiteListSpeedPresenter, getMainModel());
        return whiteListSpeedPresenter;
    }

    private SpeedUpResultPresenter injectSpeedUpResultPresenter(SpeedUpResultPresenter speedUpResultPresenter) {
        InjectionUtils.injectModel(speedUpResultPresenter, getMainModel());
        return speedUpResultPresenter;
    }

    private PhoneAccessPresenter injectPhoneAccessPresenter(PhoneAccessPresenter phoneAccessPresenter) {
        InjectionUtils.injectModel(phoneAccessPresenter, getMainModel());
        // The helper is created inline here rather than through a shared getter, so each
        // PhoneAccessPresenter gets its own.
        PhoneAccessInjector.injectSpHelper(phoneAccessPresenter, new NoClearSPHelper());
        return phoneAccessPresenter;
    }

    private PhoneCoolingPresenter injectPhoneCoolingPresenter(PhoneCoolingPresenter phoneCoolingPresenter) {
        // PhoneCoolingModel is created with no arguments and receives neither the activity nor the
        // API service from this component.
        InjectionUtils.injectModel(phoneCoolingPresenter, new PhoneCoolingModel());
        return phoneCoolingPresenter;
    }

    private WhiteListSettingPresenter injectWhiteListSettingPresenter(WhiteListSettingPresenter whiteListSettingPresenter) {
        InjectionUtils.injectModel(whiteListSettingPresenter, getMainModel());
        // Same model-then-helper order as the other presenters that carry a NoClearSPHelper.
        WhiteListSettingInjector.injectSpHelper(whiteListSettingPresenter, new NoClearSPHelper());
        return whiteListSettingPresenter;
    }
    private NetWorkPresenter injectNetWorkPresenter(NetWorkPresenter netWorkPresenter) {
        InjectionUtils.injectModel(netWorkPresenter, getMainModel());
        NetWorkInjector.injectSpHelper(netWorkPresenter, new NoClearSPHelper());
        return netWorkPresenter;
    }

    private CleanFinishPlusPresenter injectCleanFinishPlusPresenter(CleanFinishPlusPresenter cleanFinishPlusPresenter) {
        // Uses CleanFinishPlusInjector.injectMainModel rather than InjectionUtils.injectModel. The
        // MainModel it receives is still built and filled by getMainModel.
        CleanFinishPlusInjector.injectMainModel(cleanFinishPlusPresenter, getMainModel());
        return cleanFinishPlusPresenter;
    }

    private SplashADPresenter injectSplashPresenter(SplashADPresenter splashADPresenter) {
        InjectionUtils.injectModel(splashADPresenter, getMainModel());
        // The presenter's helper is separate from the one injectSplashADActivity puts on the
        // activity.
        SplashADPresenterInjector.injectSpHelper(splashADPresenter, new NoClearSPHelper());
        return splashADPresenter;
    }

    private SplashHotPresenter injectSplashHotPresenter(SplashHotPresenter splashHotPresenter) {
        InjectionUtils.injectModel(splashHotPresenter, getMainModel());
        // Gives the hot-splash presenter its own helper; the hot-splash activity itself receives
        // only the presenter.
        SplashHotInjector.injectSpHelper(splashHotPresenter, new NoClearSPHelper());
        return splashHotPresenter;
    }

    private QQCleanAudPresenter injectQQCleanAudPresenter(QQCleanAudPresenter qqCleanAudPresenter) {
        InjectionUtils.injectModel(qqCleanAudPresenter, getMainModel());
        // Each of the six cleaning presenters from here to injectWechatCleanHomePresenter gets a
        // new MainModel and a new NoClearSPHelper.
        QQCleanAudInjector.injectSpHelper(qqCleanAudPresenter, new NoClearSPHelper());
        return qqCleanAudPresenter;
    }

    private QQCleanFilePresenter injectQQCleanFilePresenter(QQCleanFilePresenter qqCleanFilePresenter) {
        InjectionUtils.injectModel(qqCleanFilePresenter, getMainModel());
        QQCleanFileInjector.injectSpHelper(qqCleanFilePresenter, new NoClearSPHelper());
        return qqCleanFilePresenter;
    }

    private QQCleanHomePresenter injectQQCleanHomePresenter(QQCleanHomePresenter qqCleanHomePresenter) {
        InjectionUtils.injectModel(qqCleanHomePresenter, getMainModel());
        QQCleanHomeInjector.injectSpHelper(qqCleanHomePresenter, new NoClearSPHelper());
        return qqCleanHomePresenter;
    }

    private WechatCleanFilePresenter injectWechatCleanFilePresenter(WechatCleanFilePresenter wechatCleanFilePresenter) {
        InjectionUtils.injectModel(wechatCleanFilePresenter, getMainModel());
        WechatCleanFileInjector.injectSpHelper(wechatCleanFilePresenter, new NoClearSPHelper());
        return wechatCleanFilePresenter;
    }

    private WechatCleanAudPresenter injectWechatCleanAudPresenter(WechatCleanAudPresenter wechatCleanAudPresenter) {
        InjectionUtils.injectModel(wechatCleanAudPresenter, getMainModel());
        WechatCleanAudInjector.injectSpHelper(wechatCleanAudPresenter, new NoClearSPHelper());
        return wechatCleanAudPresenter;
    }

    private WechatCleanHomePresenter injectWechatCleanHomePresenter(WechatCleanHomePresenter wechatCleanHomePresenter) {
        InjectionUtils.injectModel(wechatCleanHomePresenter, getMainModel());
        WechatCleanHomeInjector.injectSpHelper(wechatCleanHomePresenter, new NoClearSPHelper());
        return wechatCleanHomePresenter;
    }

    private CleanBigFilePresenter injectCleanBigFilePresenter(CleanBigFilePresenter cleanBigFilePresenter) {
        // CleanBigFileModel is created with no arguments. Together with the no-argument presenter
        // factory, this path reads neither the activity nor the AppComponent.
        InjectionUtils.injectModel(cleanBigFilePresenter, new CleanBigFileModel());
        return cleanBigFilePresenter;
    }
    private PhoneThinPresenter injectPhoneThinPresenter(PhoneThinPresenter phoneThinPresenter) {
        InjectionUtils.injectModel(phoneThinPresenter, getMainModel());
        return phoneThinPresenter;
    }

    private PhoneThinResultPresenter injectPhoneThinResultPresenter(PhoneThinResultPresenter phoneThinResultPresenter) {
        // Gets a MainModel separate from the one given to the PhoneThinPresenter, even though both
        // screens are served by this component.
        InjectionUtils.injectModel(phoneThinResultPresenter, getMainModel());
        return phoneThinResultPresenter;
    }

    private QuestionReportPresenter injectQuestionReportPresenter(QuestionReportPresenter questionReportPresenter) {
        // getQuestionReportMode builds the mode with the activity and sets its own API service.
        // The presenter then receives the service again directly on the next line.
        InjectionUtils.injectModel(questionReportPresenter, getQuestionReportMode());
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // AppComponent returns null. A missing service therefore fails at injection time instead
        // of on first use.
        QuestionReportInjector.injectApiUserService(questionReportPresenter,
                Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));
        return questionReportPresenter;
    }

    /**
     * Sets the mode's service field. It runs before the mode is handed to the presenter, so the
     * presenter never sees a mode without a service.
     */
    private QuestionReportMode injectQuestionReportMode(QuestionReportMode questionReportMode) {
        QuestionReportMode_MembersInjector.injectMService(questionReportMode,
                Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));
        return questionReportMode;
    }

    /**
     * The mode is constructed with the shared activity and then filled by
     * injectQuestionReportMode, in that order.
     */
    private QuestionReportMode getQuestionReportMode() {
        return injectQuestionReportMode(QuestionReportMode_Factory.newInstance(getActivityProvider.get()));
    }

    private CleanVideoManagePresenter injectCleanVideoManagePresenter(CleanVideoManagePresenter cleanVideoManagePresenter) {
        // The video presenter receives a MainModel only.
        InjectionUtils.injectModel(cleanVideoManagePresenter, getMainModel());
        return cleanVideoManagePresenter;
    }

    private SoftManagePresenter injectSoftManagePresenter(SoftManagePresenter softManagePresenter) {
        InjectionUtils.injectModel(softManagePresenter, getMainModel());
        return softManagePresenter;
    }

    private FeedBackPresenter injectFeedBackPresenter(FeedBackPresenter feedBackPresenter) {
        InjectionUtils.injectModel(feedBackPresenter, getMainModel());
        // The helper is set after the model, as for every presenter that gets both.
        FeedBackInjector.injectSpHelper(feedBackPresenter, new NoClearSPHelper());
        return feedBackPresenter;
    }

    private CameraScanPresenter injectCameraScanPresenter(CameraScanPresenter cameraScanPresenter) {
        InjectionUtils.injectModel(cameraScanPresenter, getMainModel());
        return cameraScanPresenter;
    }

    private PayEnvironmentPresenter injectPayEnvironmentPresenter(PayEnvironmentPresenter payEnvironmentPresenter) {
        InjectionUtils.injectModel(payEnvironmentPresenter, getMainModel());
        return payEnvironmentPresenter;
    }

    private ImageManagerPresenter injectImageManagerPresenter(ImageManagerPresenter imageManagerPresenter) {
        InjectionUtils.injectModel(imageManagerPresenter, getMainModel());
        return imageManagerPresenter;
    }

    private JunkImagePresenter injectJunkImageDetailPresenter(JunkImagePresenter junkImagePresenter) {
        InjectionUtils.injectModel(junkImagePresenter, getMainModel());
        return junkImagePresenter;
    }

    private ImageDeletePresenter injectBigImageDetailPresenter(ImageDeletePresenter imageDeletePresenter) {
        InjectionUtils.injectModel(imageDeletePresenter, getMainModel());
        return imageDeletePresenter;
    }

    private AlbumDeletePresenter injectAlbumDetailPresenter(AlbumDeletePresenter albumDeletePresenter) {
        InjectionUtils.injectModel(albumDeletePresenter, getMainModel());
        return albumDeletePresenter;
    }

    private  ScreenshotDetailPresenter injectScreenshotDetailPresenter(ScreenshotDetailPresenter screenshotDetailPresenter) {
        InjectionUtils.injectModel(screenshotDetailPresenter, getMainModel());
        return screenshotDetailPresenter;
    }

    private RechargeGetMoneyPresenter injectRechargeGetMoneyPresenter(RechargeGetMoneyPresenter rechargeGetMoneyPresenter) {
        InjectionUtils.injectModel(rechargeGetMoneyPresenter, getMainModel());
        return rechargeGetMoneyPresenter;
    }

    private VirusLibraryUpdatePresenter injectVirusLibraryUpdatePresenter(VirusLibraryUpdatePresenter virusLibraryUpdatePresenter) {
        InjectionUtils.injectModel(virusLibraryUpdatePresenter, getMainModel());
        return virusLibraryUpdatePresenter;
    }

    private WiFiSecurityScanPresenter injectWiFiSecurityScanPresenter(WiFiSecurityScanPresenter wifiSecurityScanPresenter) {
        InjectionUtils.injectModel(wifiSecurityScanPresenter, getMainModel());
        return wifiSecurityScanPresenter;
    }

    private WiFiSecurityResultPresenter injectWiFiSecurityResultPresenter(WiFiSecurityResultPresenter wifiSecurityResultPresenter) {
        InjectionUtils.injectModel(wifiSecurityResultPresenter, getMainModel());
        return wifiSecurityResultPresenter;
    }

    private ExternalScenePresenter injectExternalScenePresenter(ExternalScenePresenter externalScenePresenter) {
        InjectionUtils.injectModel(externalScenePresenter, getMainModel());
        return externalScenePresenter;
    }

    private ToolBoxCommonPresenter injectToolBoxCommonPresenter(ToolBoxCommonPresenter toolBoxCommonPresenter) {
        InjectionUtils.injectModel(toolBoxCommonPresenter, getMainModel());
        return toolBoxCommonPresenter;
    }

    private LoadH5Presenter injectLoadH5Presenter(LoadH5Presenter loadH5Presenter) {
        // Uses the LoadH5Model from getLoadH5Model instead of a MainModel. This is the only path
        // through which the activity reaches the LoadH5 screen.
        InjectionUtils.injectModel(loadH5Presenter, getLoadH5Model());
        return loadH5Presenter;
    }

    /**
     * Each call makes a new MainModel. For example, injecting MainActivity and then
     * FileManagerHomeActivity creates two separate MainModels, both bound to the same activity and
     * each fetching the API service twice.
     */
    private MainModel getMainModel() {
        // The model is constructed before its service fields are set, so injectMainModel must run
        // before the model reaches any presenter.
        MainModel mainModel = MainModel_Factory.newInstance(getActivityProvider.get());
        return injectMainModel(mainModel);
    }

    private ImageListPresenter injectImageListPresenter(ImageListPresenter imageListPresenter) {
        InjectionUtils.injectModel(imageListPresenter, getMainModel());
        // After the model, the presenter receives a new NoClearSPHelper through ImageListInjector.
        ImageListInjector.injectSpHelper(imageListPresenter, new NoClearSPHelper());
        return imageListPresenter;
    }

    private MainActivityPresenter injectMainPresenter(MainActivityPresenter mainPresenter) {
        // The model set here is new for this presenter; no other presenter holds it.
        InjectionUtils.injectModel(mainPresenter,getMainModel());
        return mainPresenter;
    }

    private CleanInstallPackagePresenter injectCleanInstallPackagePresenter(CleanInstallPackagePresenter cleanInstallPackagePresenter) {
        InjectionUtils.injectModel(cleanInstallPackagePresenter,getMainModel());
        return cleanInstallPackagePresenter;
    }

    private CleanMusicFilePresenter injectCleanMusicFilePresenter(CleanMusicFilePresenter cleanMusicFilePresenter) {
        InjectionUtils.injectModel(cleanMusicFilePresenter,getMainModel());
        return cleanMusicFilePresenter;
    }

    private ImagePreviewPresenter injectImagePreviewPresenter(ImagePreviewPresenter imagePreviewPresenter) {
        InjectionUtils.injectModel(imagePreviewPresenter,getMainModel());
        // The helper is created inline, so each ImagePreviewPresenter gets its own instance.
        ImagePreviewInjector.injectSpHelper(imagePreviewPresenter,new NoClearSPHelper());
        return imagePreviewPresenter;
    }

    // The API service is injected twice: once through the base model injector and once through MainModel's own.
    private MainModel injectMainModel(MainModel instance) {
        // If either lookup returns null, injection aborts with a NullPointerException before the
        // model reaches any presenter. Each checkNotNull call asks the AppComponent separately.
        MainModelInjector.injectApiUserService(instance,
                Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));
        MainModel_MembersInjector.injectMService(instance,
                Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the two required inputs. Setters may be called in any order and more than once; the
     * last non-null value wins.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public AppComponent appComponent;

        private Builder() {}

        /**
         * Rejects null immediately with a NullPointerException, so a null module is caught here
         * rather than in build.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Same null rejection as activityModule; a null AppComponent never reaches the component.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each build returns a new component with its own DoubleCheck provider, so the activity is
         * resolved separately for every component built, even from the same Builder.
         */
        public ActivityComponent build() {
            // activityModule is checked before appComponent, so when both are missing the
            // IllegalStateException names ActivityModule.
            if (activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Both inputs are now known to be non-null, which the constructor and initialize rely
            // on without checking.
            return new DaggerActivityComponent(activityModule, appComponent);
        }
    }
}
