/*
 * A component contract through which the screen components receive the app's shared objects
 * instead of building their own.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide pieces that the components of the MVPArms-style screens depend on.
 */
public interface AppComponent {

    Application application();

    RepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    AppDependency appManager();

    Gson gson();
}
