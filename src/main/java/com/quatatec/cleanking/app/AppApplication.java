/*
 * Builds the app-wide wiring in onCreate and hands out two lazily built components that share one
 * Retrofit. Activity and fragment bases reach getAppComponent through getInstance. Screens of the
 * other style use getArmsComponent, whose repository, error handler, app manager and Gson are each
 * made once.
 */
package com.quatatec.cleanking.app;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.unitionadproxy.MidasAdSdk;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;
import com.google.gson.Gson;
import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.app.injector.component.AppComponent;
import com.quatatec.cleanking.app.injector.module.AppModule;
import com.quatatec.cleanking.receiver.LockActivityStarReceiver;
import com.quatatec.unitionadaction.notification.service.NotificationService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.Retrofit;
import unnamed.AppDependency;
import unnamed.AppHelper;
import unnamed.AppNetworkModule;
import unnamed.KeepAliveManager;
import unnamed.KeepAliveStarter;
import unnamed.RepositoryManager;

public class AppApplication extends Application {
    /**
     * This is set at the start of onCreate. Code that runs before Application.onCreate, such as a
     * ContentProvider's onCreate, sees null here.
     */
    private static AppApplication instance;
    private Retrofit retrofit;
    private AppComponent appComponent;
    /**
     * This is a different type from the app's own AppComponent, despite the same simple name,
     * hence the qualified type.
     */
    private unnamed.AppComponent armsComponent;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppHelper.getInstance().setApplication(this);
        registerActivityLifecycleCallbacks(new AppLifecyclesImpl());
        // post defers the starter until the handler's looper reaches it, instead of running it
        // inside onCreate.
        KeepAliveManager.mainHandler.post(new KeepAliveStarter(KeepAliveManager.getInstance(this), this));
        ARouter.init(this);
        // This must follow ARouter.init, because ARouter.getInstance cannot be used before the
        // router is initialised.
        new ARouter$$Providers$$app().loadInto(ARouter.getInstance());
        MidasAdSdk.init(this);
        // screen-off reaches only receivers registered at run time
        registerReceiver(new LockActivityStarReceiver(), new IntentFilter(Intent.ACTION_SCREEN_OFF));
        try {
            startService(new Intent(this, NotificationService.class));
        } catch (IllegalStateException e) {
            // a process started in the background (by a broadcast) may not start services on Android 8+
            Log.w("AppApplication", "notification service not started", e);
        }
    }

    /**
     * Both components call this, so they share one Retrofit and one OkHttp client, built on first
     * use from AppModule.
     */
    private Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = AppModule.retrofit(this);
        }
        return retrofit;
    }

    /** The app-wide component that the activity and fragment components depend on. */
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            UserApiService apiUserService = retrofit().create(UserApiService.class);
            // AppComponent has a single method, so this lambda is getApiUserService, and it always
            // returns the one service created just above.
            appComponent = () -> apiUserService;
        }
        return appComponent;
    }

    /** The app-wide component that the MVPArms-style screens' components depend on. */
    public unnamed.AppComponent getArmsComponent() {
        if (armsComponent == null) {
            RepositoryManager repositoryManager = new RepositoryManager(retrofit());
            RxErrorHandler errorHandler = AppNetworkModule.provideErrorHandler(this,
                    (context, t) -> Log.w("AppApplication", "request failed", t));
            AppDependency appManager = new AppDependency();
            Gson gson = new Gson();
            armsComponent = new unnamed.AppComponent() {
                @Override
                public Application application() {
                    return AppApplication.this;
                }

                @Override
                public RepositoryManager repositoryManager() {
                    return repositoryManager;
                }

                @Override
                public RxErrorHandler rxErrorHandler() {
                    return errorHandler;
                }

                @Override
                public AppDependency appManager() {
                    return appManager;
                }

                @Override
                public Gson gson() {
                    return gson;
                }
            };
        }
        return armsComponent;
    }
}
