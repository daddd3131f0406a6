/*
 * Dagger factory for WXCleanSaveListPresenter. get() creates the presenter and sets its
 * CleanMainModel from the provider through InjectionUtils.injectModel, so a presenter from get()
 * always has a model. newInstance returns the bare presenter, and create wraps a provider.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WXCleanSaveListPresenter_Factory implements Factory<WXCleanSaveListPresenter> {
  public final Provider<CleanMainModel> modelProvider;

  public WXCleanSaveListPresenter_Factory(Provider<CleanMainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public WXCleanSaveListPresenter get() {
    WXCleanSaveListPresenter instance = new WXCleanSaveListPresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WXCleanSaveListPresenter_Factory create(Provider<CleanMainModel> modelProvider) {
    return new WXCleanSaveListPresenter_Factory(modelProvider);
  }

  public static WXCleanSaveListPresenter newInstance() {
    return new WXCleanSaveListPresenter();
  }
}
