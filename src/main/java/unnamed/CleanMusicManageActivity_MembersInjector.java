/*
 * Dagger members injector for CleanMusicManageActivity: each injectMembers call takes a
 * CleanMusicFilePresenter from the provider and hands it with the activity to
 * ActivityInjector.injectPresenter. create wraps a provider in a new injector.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.CleanMusicManageActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanMusicManageActivity_MembersInjector implements MembersInjector<CleanMusicManageActivity> {
  public final Provider<CleanMusicFilePresenter> presenterProvider;

  public CleanMusicManageActivity_MembersInjector(
      Provider<CleanMusicFilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CleanMusicManageActivity> create(
      Provider<CleanMusicFilePresenter> presenterProvider) {
    return new CleanMusicManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CleanMusicManageActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
  }
}
