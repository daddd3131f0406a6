/*
 * Dagger factory for WXCleanFilePresenter. get() makes a presenter with no arguments, then sets
 * the CleanMainModel from the provider through InjectionUtils.injectModel. newInstance gives the
 * bare presenter without that model.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WXCleanFilePresenter_Factory implements Factory<WXCleanFilePresenter> {
  public final Provider<CleanMainModel> modelProvider;

  public WXCleanFilePresenter_Factory(Provider<CleanMainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public WXCleanFilePresenter get() {
    // A new presenter is created on every call.
    WXCleanFilePresenter instance = new WXCleanFilePresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WXCleanFilePresenter_Factory create(Provider<CleanMainModel> modelProvider) {
    return new WXCleanFilePresenter_Factory(modelProvider);
  }

  public static WXCleanFilePresenter newInstance() {
    return new WXCleanFilePresenter();
  }
}
