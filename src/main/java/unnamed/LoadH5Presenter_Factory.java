package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadH5Presenter_Factory implements Factory<LoadH5Presenter> {
  public final Provider<LoadH5Model> modelProvider;

  public LoadH5Presenter_Factory(Provider<LoadH5Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public LoadH5Presenter get() {
    LoadH5Presenter instance = new LoadH5Presenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static LoadH5Presenter_Factory create(Provider<LoadH5Model> modelProvider) {
    return new LoadH5Presenter_Factory(modelProvider);
  }

  public static LoadH5Presenter newInstance() {
    return new LoadH5Presenter();
  }
}
