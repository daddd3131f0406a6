package com.quatatec.cleanking.app;

import android.app.Application;

import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.app.injector.component.AppComponent;
import com.quatatec.cleanking.app.injector.module.AppModule;

public class AppApplication extends Application {
    private static AppApplication instance;
    private AppComponent appComponent;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The app-wide component that the activity and fragment components depend on. */
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            UserApiService apiUserService = AppModule.retrofit(this).create(UserApiService.class);
            appComponent = () -> apiUserService;
        }
        return appComponent;
    }
}
