/*
 * Builds fully wired AboutInfoPresenter instances for Dagger. Each get() call constructs a
 * presenter from a freshly requested model and view. It then passes the presenter to
 * AboutInfoPresenterInjector for the error handler, the application and the app dependency. The
 * five providers are fixed at construction and asked again on every get(), so whether instances
 * are shared depends on their scopes. create() is the static entry point a component uses to
 * obtain the factory, while newPresenter() only constructs.
 */
package unnamed;

import android.app.Application;

import com.quatatec.cleanking.ui.usercenter.contract.AboutInfoContract;
import com.quatatec.cleanking.ui.usercenter.presenter.AboutInfoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutInfoPresenterFactory implements Factory<AboutInfoPresenter> {
    public final Provider<AboutInfoContract.Model> modelProvider;

    public final Provider<AboutInfoContract.View> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<AppDependency> dependencyProvider;

    public AboutInfoPresenterFactory(
            Provider<AboutInfoContract.Model> modelProvider,
            Provider<AboutInfoContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppDependency> dependencyProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public AboutInfoPresenter get() {
        // Constructor arguments are resolved first, because member injection can only run once the
        // instance exists.
        AboutInfoPresenter instance =
                new AboutInfoPresenter(modelProvider.get(), viewProvider.get());
        // The three injections run in a fixed order before the presenter is returned, so a caller
        // of get() never receives a half-wired instance.
        AboutInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AboutInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
        AboutInfoPresenterInjector.injectAppDependency(instance, dependencyProvider.get());
        return instance;
    }

    public static AboutInfoPresenterFactory create(
            Provider<AboutInfoContract.Model> modelProvider,
            Provider<AboutInfoContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppDependency> dependencyProvider) {
        return new AboutInfoPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider, dependencyProvider);
    }

    /**
     * Skips all three injections, so the returned presenter holds only its model and view until a
     * caller injects the rest.
     */
    public static AboutInfoPresenter newPresenter(
            AboutInfoContract.Model model, AboutInfoContract.View view) {
        return new AboutInfoPresenter(model, view);
    }
}
