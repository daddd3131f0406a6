package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class JunkImagePresenter_Factory implements Factory<JunkImagePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public JunkImagePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public JunkImagePresenter get() {
    JunkImagePresenter instance = new JunkImagePresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static JunkImagePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new JunkImagePresenter_Factory(activityProvider, modelProvider);
  }

  public static JunkImagePresenter newInstance(RxAppCompatActivity activity) {
    return new JunkImagePresenter(activity);
  }
}
