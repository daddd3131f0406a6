/*
 * Dagger factory whose get() builds a DeleteFilePresenter with its no-argument constructor and
 * then injects a CleanMainModel from the provider. Each get() returns a new presenter and asks the
 * provider for a model. The static create and newDeleteFilePresenter offer the factory and a bare,
 * model-less presenter.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanMainPresenterFactory implements Factory<DeleteFilePresenter> {
  public final Provider<CleanMainModel> modelProvider;

  public CleanMainPresenterFactory(Provider<CleanMainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public DeleteFilePresenter get() {
    DeleteFilePresenter instance = newDeleteFilePresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CleanMainPresenterFactory create(Provider<CleanMainModel> modelProvider) {
    return new CleanMainPresenterFactory(modelProvider);
  }

  public static DeleteFilePresenter newDeleteFilePresenter() {
    return new DeleteFilePresenter();
  }
}
