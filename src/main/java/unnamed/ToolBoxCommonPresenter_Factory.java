/*
 * Builds ToolBoxCommonPresenter for Dagger in two steps. get() constructs the presenter from the
 * activity provider, then sets the model from the model provider through
 * InjectionUtils.injectModel before returning it. create only pairs the two providers. newInstance
 * constructs with the activity alone and leaves the model unset.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ToolBoxCommonPresenter_Factory implements Factory<ToolBoxCommonPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public ToolBoxCommonPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ToolBoxCommonPresenter get() {
    // Every call yields a new presenter and queries both providers again, so no instance is shared
    // between calls.
    ToolBoxCommonPresenter instance = new ToolBoxCommonPresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static ToolBoxCommonPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new ToolBoxCommonPresenter_Factory(activityProvider, modelProvider);
  }

  public static ToolBoxCommonPresenter newInstance(RxAppCompatActivity activity) {
    return new ToolBoxCommonPresenter(activity);
  }
}
