package com.quatatec.cleanking.app;

import android.app.Application;

import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.app.injector.component.AppComponent;

import retrofit2.Retrofit;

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
            UserApiService apiUserService = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(UserApiService.class); // TEMP until network lands
            appComponent = () -> apiUserService;
        }
        return appComponent;
    }
}
