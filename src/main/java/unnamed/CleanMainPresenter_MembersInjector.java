/*
 * Injects a CleanMainModel into an already built WXVideoCameraPresenter. create wraps a model
 * provider, and each injectMembers call takes a fresh value from that provider and passes the
 * presenter and model to InjectionUtils.injectModel.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanMainPresenter_MembersInjector implements MembersInjector<WXVideoCameraPresenter> {
  public final Provider<CleanMainModel> model;

  public CleanMainPresenter_MembersInjector(Provider<CleanMainModel> model) {
    this.model = model;
  }

  public static MembersInjector<WXVideoCameraPresenter> create(Provider<CleanMainModel> model) {
    return new CleanMainPresenter_MembersInjector(model);
  }

  @Override
  public void injectMembers(WXVideoCameraPresenter instance) {
    InjectionUtils.injectModel(instance, model.get());
  }
}
