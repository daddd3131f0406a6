/*
 * Dagger factory for WXCleanImgPresenter. get() constructs it with no arguments, which fixes its
 * folders, then injects CleanMainModel through InjectionUtils.injectModel. newInstance returns a
 * presenter without the model.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WXCleanImgPresenter_Factory implements Factory<WXCleanImgPresenter> {
  public final Provider<CleanMainModel> modelProvider;

  public WXCleanImgPresenter_Factory(Provider<CleanMainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public WXCleanImgPresenter get() {
    // A new presenter per call, so each one has its own imgChatData.
    WXCleanImgPresenter instance = new WXCleanImgPresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WXCleanImgPresenter_Factory create(Provider<CleanMainModel> modelProvider) {
    return new WXCleanImgPresenter_Factory(modelProvider);
  }

  public static WXCleanImgPresenter newInstance() {
    return new WXCleanImgPresenter();
  }
}
