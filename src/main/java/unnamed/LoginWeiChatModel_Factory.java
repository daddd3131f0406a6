package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.quatatec.cleanking.ui.login.model.LoginWeiChatModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWeiChatModel_Factory implements Factory<LoginWeiChatModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LoginWeiChatModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginWeiChatModel get() {
    LoginWeiChatModel instance = new LoginWeiChatModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static LoginWeiChatModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginWeiChatModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
