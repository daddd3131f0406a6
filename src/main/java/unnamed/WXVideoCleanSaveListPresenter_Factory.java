/*
 * Dagger factory for WXVideoCleanSaveListPresenter. get() constructs a fresh presenter on every
 * call, then sets its CleanMainModel from the provider through InjectionUtils.injectModel, so a
 * presenter from get() carries a model. newInstance returns one without it, and create wraps the
 * provider.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WXVideoCleanSaveListPresenter_Factory implements Factory<WXVideoCleanSaveListPresenter> {
  public final Provider<CleanMainModel> modelProvider;

  public WXVideoCleanSaveListPresenter_Factory(Provider<CleanMainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public WXVideoCleanSaveListPresenter get() {
    WXVideoCleanSaveListPresenter instance = new WXVideoCleanSaveListPresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WXVideoCleanSaveListPresenter_Factory create(Provider<CleanMainModel> modelProvider) {
    return new WXVideoCleanSaveListPresenter_Factory(modelProvider);
  }

  public static WXVideoCleanSaveListPresenter newInstance() {
    return new WXVideoCleanSaveListPresenter();
  }
}
