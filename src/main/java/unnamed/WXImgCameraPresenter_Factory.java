/*
 * Dagger factory for WXImgCameraPresenter. get() constructs it, which fixes its folder and IMAGES,
 * then injects CleanMainModel from the provider through InjectionUtils.injectModel. newInstance
 * skips the model, and create wraps the provider.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WXImgCameraPresenter_Factory implements Factory<WXImgCameraPresenter> {
  public final Provider<CleanMainModel> modelProvider;

  public WXImgCameraPresenter_Factory(Provider<CleanMainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public WXImgCameraPresenter get() {
    WXImgCameraPresenter instance = new WXImgCameraPresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WXImgCameraPresenter_Factory create(Provider<CleanMainModel> modelProvider) {
    return new WXImgCameraPresenter_Factory(modelProvider);
  }

  public static WXImgCameraPresenter newInstance() {
    return new WXImgCameraPresenter();
  }
}
