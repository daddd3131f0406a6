/*
 * Dagger factory for WXCleanVideoPresenter. get() builds a new presenter on each call, then gives
 * it a CleanMainModel from the provider through InjectionUtils.injectModel. newInstance makes one
 * without the model, and create wraps the provider.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WXCleanVideoPresenter_Factory implements Factory<WXCleanVideoPresenter> {
  public final Provider<CleanMainModel> modelProvider;

  public WXCleanVideoPresenter_Factory(Provider<CleanMainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public WXCleanVideoPresenter get() {
    WXCleanVideoPresenter instance = new WXCleanVideoPresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WXCleanVideoPresenter_Factory create(Provider<CleanMainModel> modelProvider) {
    return new WXCleanVideoPresenter_Factory(modelProvider);
  }

  public static WXCleanVideoPresenter newInstance() {
    return new WXCleanVideoPresenter();
  }
}
