/*
 * Builds the single Retrofit that AppApplication keeps, pointed at the base URL that baseUrl
 * resolves.
 */
package com.quatatec.cleanking.app.injector.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;
import com.quatatec.cleanking.R;

import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import unnamed.AppNetworkModule;

/** Builds the app's Retrofit through AppNetworkModule, against the backend named by the settings. */
public class AppModule {
    /** Setting key (System property or SharedPreferences "cleanking") that overrides R.string.api_base_url. */
    public static final String API_KEY = "cleanking.api";

    public static String baseUrl(Context context) {
        String url = System.getProperty(API_KEY);
        // The lookup order is System property, then the "cleanking" preferences, then the
        // resource, and the first non-null value wins. HttpUrl.get throws IllegalArgumentException
        // if the chosen string is not an http or https URL.
        if (url == null) url = context.getSharedPreferences("cleanking", Context.MODE_PRIVATE).getString(API_KEY, null);
        return url != null ? url : context.getString(R.string.api_base_url);
    }

    public static Retrofit retrofit(Application app) {
        // Each call builds a new client and thread pool, and the null arguments are passed on to
        // AppNetworkModule unchanged.
        OkHttpClient client = AppNetworkModule.provideOkHttpClient(app, null, AppNetworkModule.provideOkHttpClientBuilder(),
                new RequestInterceptor(), null, null, Executors.newCachedThreadPool());
        return AppNetworkModule.provideRetrofit(app, null, AppNetworkModule.provideRetrofitBuilder(), client,
                HttpUrl.get(baseUrl(app)), new Gson());
    }
}
