package unnamed;

import android.app.Application;

import com.quatatec.cleanking.ui.login.contract.LoginWeiChatContract;
import com.quatatec.cleanking.ui.login.presenter.LoginWeiChatPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginWeiChatPresenter_Factory implements Factory<LoginWeiChatPresenter> {
  public final Provider<LoginWeiChatContract.Model> modelProvider;

  public final Provider<LoginWeiChatContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AppDependency> appManagerProvider;

  public LoginWeiChatPresenter_Factory(Provider<LoginWeiChatContract.Model> modelProvider,
      Provider<LoginWeiChatContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppDependency> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginWeiChatPresenter get() {
    LoginWeiChatPresenter instance = new LoginWeiChatPresenter(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static LoginWeiChatPresenter_Factory create(Provider<LoginWeiChatContract.Model> modelProvider,
      Provider<LoginWeiChatContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppDependency> appManagerProvider) {
    return new LoginWeiChatPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider);
  }
}
