/*
 * Dagger factory for WXVideoCameraPresenter. get() makes a new presenter per call, so each has its
 * own disposable, then injects CleanMainModel from the provider through
 * InjectionUtils.injectModel. newInstance returns one without that model.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WXVideoCameraPresenter_Factory implements Factory<WXVideoCameraPresenter> {
  public final Provider<CleanMainModel> modelProvider;

  public WXVideoCameraPresenter_Factory(Provider<CleanMainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public WXVideoCameraPresenter get() {
    WXVideoCameraPresenter instance = new WXVideoCameraPresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WXVideoCameraPresenter_Factory create(Provider<CleanMainModel> modelProvider) {
    return new WXVideoCameraPresenter_Factory(modelProvider);
  }

  public static WXVideoCameraPresenter newInstance() {
    return new WXVideoCameraPresenter();
  }
}
