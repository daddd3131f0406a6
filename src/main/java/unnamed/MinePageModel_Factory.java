package unnamed;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePageModel_Factory implements Factory<MinePageModel> {
  public final Provider<RxFragment> lifecycleProvider;

  public MinePageModel_Factory(Provider<RxFragment> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MinePageModel get() {
    return new MinePageModel(lifecycleProvider.get());
  }

  public static MinePageModel_Factory create(Provider<RxFragment> lifecycleProvider) {
    return new MinePageModel_Factory(lifecycleProvider);
  }

  public static MinePageModel newInstance(RxFragment lifecycle) {
    return new MinePageModel(lifecycle);
  }
}
