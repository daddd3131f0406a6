/*
 * Wires up the WeChat login screen. A builder collects the app-wide component and the screen's
 * view, the constructor builds a chain of providers, and inject gives the activity its presenter.
 * The model and presenter providers are memoized, so one component yields one model and one
 * presenter however often they are requested. App-level objects are fetched from the app component
 * on each request through small delegating providers. Both builder inputs must be set before build
 * is called.
 */
package com.quatatec.cleanking.ui.login.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity;
import com.quatatec.cleanking.ui.login.contract.LoginWeiChatContract;
import com.quatatec.cleanking.ui.login.model.LoginWeiChatModel;
import com.quatatec.cleanking.ui.login.presenter.LoginWeiChatPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppComponent;
import unnamed.AppDependency;
import unnamed.LoginWeiChatActivity_MembersInjector;
import unnamed.LoginWeiChatModel_Factory;
import unnamed.LoginWeiChatPresenter_Factory;
import unnamed.RepositoryManager;

public final class DaggerLoginWeiChatComponent implements LoginWeiChatComponent {
  public Provider<LoginWeiChatModel> loginWeiChatModelProvider;

  public Provider<LoginWeiChatContract.View> viewProvider;

  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppDependency> appManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<LoginWeiChatPresenter> loginWeiChatPresenterProvider;

  private DaggerLoginWeiChatComponent(AppComponent appComponentParam,
      LoginWeiChatContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static LoginWeiChatComponent.Builder builder() {
    return new DaggerLoginWeiChatComponent.Builder();
  }

  /**
   * Each provider field is assigned before any factory that reads it, because a factory takes the
   * field's value at the moment it is created; creating the presenter first would pass null
   * providers into it.
   */
  private void initialize(final AppComponent appComponentParam,
      final LoginWeiChatContract.View viewParam) {
    // These three pass every get() to the app component without caching, so each call returns
    // whatever the app component returns at that time.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes: the first get() builds the model from the repository, Gson and
    // application providers, and every later call returns that same model.
    this.loginWeiChatModelProvider = DoubleCheck.provider(LoginWeiChatModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view given to the builder so that it can be passed to the presenter factory like
    // any other provider.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is memoized too, so it and the model it receives are each created once per
    // component; the application provider is shared with the model.
    this.loginWeiChatPresenterProvider = DoubleCheck.provider(LoginWeiChatPresenter_Factory.create((Provider) loginWeiChatModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(LoginWeiChatActivity activity) {
    injectLoginWeiChatActivity(activity);
  }

  private LoginWeiChatActivity injectLoginWeiChatActivity(LoginWeiChatActivity instance) {
    // Uses the memoized presenter, so injecting twice through one component sets the same
    // presenter both times.
    LoginWeiChatActivity_MembersInjector.injectMPresenter(instance, loginWeiChatPresenterProvider.get());
    return instance;
  }

  /**
   * Collects both inputs; the setters reject null at once with a NullPointerException, and build
   * rejects any input that was never set.
   */
  private static final class Builder implements LoginWeiChatComponent.Builder {
    public AppComponent appComponent;

    public LoginWeiChatContract.View view;

    @Override
    public DaggerLoginWeiChatComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerLoginWeiChatComponent.Builder view(LoginWeiChatContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LoginWeiChatComponent build() {
      // Throws IllegalStateException naming the missing type if the matching setter was never
      // called.
      Preconditions.checkBuilderRequirement(view, LoginWeiChatContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginWeiChatComponent(appComponent, view);
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Throws NullPointerException with this message if the app component yields null; the check
      // runs on every get(), since nothing is cached here.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppDependency> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppDependency get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
