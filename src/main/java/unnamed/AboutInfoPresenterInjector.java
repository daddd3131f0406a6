package unnamed;

import android.app.Application;

import com.quatatec.cleanking.ui.usercenter.presenter.AboutInfoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutInfoPresenterInjector {

    public static void injectErrorHandler(AboutInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(AboutInfoPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppDependency(AboutInfoPresenter instance, AppDependency appDependency) {
        instance.mAppDependency = appDependency;
    }
}
