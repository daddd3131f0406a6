/*
 * Declares the activity-scoped Dagger component, which is built from an AppComponent dependency
 * and ActivityModule. It exposes the activity binding and one members-injection overload per
 * activity class. An activity passes itself to its own inject overload, and that call fills the
 * activity's @Inject fields from this graph. Dagger chooses the overload by the argument's static
 * type. So an activity without its own overload either fails to compile at its inject call, or,
 * when a supertype's overload matches, gets only that supertype's fields filled. Adding an
 * activity therefore means adding a method here in the form the class comment shows.
 */
package com.quatatec.cleanking.app.injector.component;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.app.injector.PerActivity;
import com.quatatec.cleanking.app.injector.module.ActivityModule;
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

import dagger.Component;

/**
 * <p>
 * Description: Activity Component
 * 所有的Activity需增加以如下格式的方法:
 * void inject(MainActivity activity);
 *
 */
@PerActivity
@Component(dependencies =AppComponent.class,
        modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Provision method that hands the RxAppCompatActivity bound in this graph to any code holding
     * the component, from ActivityModule or the AppComponent dependency.
     */
    RxAppCompatActivity getActivity();

    void inject(MainActivity mainActivity);

    /**
     * The two splash activities are distinct types, so each needs its own overload; one would not
     * cover the other's fields.
     */
    void inject(SplashADActivity splashADActivity);

    void inject(SplashADHotActivity splashADHotActivity);

    void inject(NetWorkActivity activity);//流量加速

    void inject(PhoneAccessActivity activity);

    void inject(PhoneCoolingActivity activity);//手机降温

    void inject(QuestionReportActivity activity);//意见反馈

    void inject(PhoneThinActivity activity);//手机变薄

    void inject(PhoneThinResultActivity activity);//手机变薄结果

    void inject(SoftManageActivity activity);//应用管理

    /**
     * The four white-list screens each get a separate overload, even though they sit together in
     * one package.
     */
    void inject(WhiteListSettingActivity activity);

    void inject(WhiteListSpeedAddActivity activity);

    void inject(WhiteListInstallPackgeManageActivity activity);

    void inject(WhiteListSpeedManageActivity activity);

    /**
     * File and media screens follow, again one overload per class, since Dagger never injects
     * through a shared overload by runtime type.
     */
    void inject(AlbumDetailActivity activity);

    void inject(CleanBigFileActivity activity);

    void inject(CleanInstallPackageActivity activity);

    void inject(CleanMusicManageActivity activity);

    void inject(CleanVideoManageActivity activity);

    void inject(FileManagerHomeActivity activity);

    void inject(ImageActivity activity);

    void inject(ImageManagerActivity activity);

    void inject(JunkImageDetailActivity activity);

    void inject(ScreenshotDetailActivity activity);

    /**
     * The toolbox activities are in another package from the main activities, but they share this
     * same component and scope.
     */
    void inject(VirusLibraryUpdateActivity activity);

    void inject(PreviewImageActivity activity);

    void inject(BigImageDetailActivity activity);

    void inject(RechargeGetMoneyActivity activity);

    void inject(WiFiSecurityScanActivity activity);

    void inject(WiFiSecurityResultActivity activity);  //WIFI安全结果

    void inject(PayEnvironmentActivity activity); // 支付环境

    void inject(ToolBoxCommonActivity activity);

    void inject(ExternalWiFiActivity activity);

    void inject(CameraScanActivity activity);

    void inject(UserLoadH5Activity activity);

    void inject(NewCleanFinishPlusActivity activity);

    void inject(PermissionActivity activity);

    /**
     * The WeChat and QQ cleaning screens come in parallel groups of home, file and audio
     * activities, and each needs its own method.
     */
    void inject(WechatCleanHomeActivity activity);//微信清理首页

    void inject(WechatCleanFileActivity activity);//微信文件清理

    void inject(WechatCleanAudActivity activity);//微信音乐清理

    void inject(QQCleanHomeActivity activity);//QQ清理

    void inject(QQCleanAudActivity activity);//QQ清理音频

    void inject(QQCleanFileActivity activity);//QQ清理文件

    void inject(FeedBackActivity activity);

    /**
     * A new activity goes at the end of this list in the same form, or its injected fields stay
     * unset.
     */
    void inject(SpeedUpResultActivity activity);
}
