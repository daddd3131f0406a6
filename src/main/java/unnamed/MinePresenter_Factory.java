/*
 * Dagger factory for MinePresenter. get builds the presenter from the fragment provider and then
 * sets its UserApiService through MinePresenterInjector, so constructor injection always happens
 * before member injection. create only wraps the two providers. newInstance builds a presenter
 * from a fragment alone and skips the API service injection.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.quatatec.cleanking.api.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  public final Provider<RxFragment> fragmentProvider;

  public final Provider<UserApiService> apiServiceProvider;

  public MinePresenter_Factory(
      Provider<RxFragment> fragmentProvider, Provider<UserApiService> apiServiceProvider) {
    this.fragmentProvider = fragmentProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MinePresenter get() {
    MinePresenter instance = new MinePresenter(fragmentProvider.get());
    MinePresenterInjector.inject(instance, apiServiceProvider.get());
    return instance;
  }

  public static MinePresenter_Factory create(
      Provider<RxFragment> fragmentProvider, Provider<UserApiService> apiServiceProvider) {
    return new MinePresenter_Factory(fragmentProvider, apiServiceProvider);
  }

  public static MinePresenter newInstance(RxFragment fragment) {
    return new MinePresenter(fragment);
  }
}
