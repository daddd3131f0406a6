/*
 * Dagger members injector for SplashADHotActivity: each injectMembers call takes a
 * SplashHotPresenter from the provider and hands it with the activity to
 * ActivityInjector.injectPresenter. create wraps a provider in a new injector.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.SplashADHotActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashADHotActivity_MembersInjector implements MembersInjector<SplashADHotActivity> {
  public final Provider<SplashHotPresenter> presenterProvider;

  public SplashADHotActivity_MembersInjector(Provider<SplashHotPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashADHotActivity> create(
      Provider<SplashHotPresenter> presenterProvider) {
    return new SplashADHotActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashADHotActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
  }
}
