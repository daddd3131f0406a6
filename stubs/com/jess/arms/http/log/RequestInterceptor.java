// Stands in for MVPArms' com.jess.arms.http.log.RequestInterceptor (not served): the network
// interceptor that logs each request and its response.
package com.jess.arms.http.log;

import android.util.Log;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    @Inject
    public RequestInterceptor() {
    }

    /**
     * Logs only method, URL, status and time, whereas MVPArms' interceptor also prints headers and
     * bodies.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d("RequestInterceptor", "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d("RequestInterceptor", "<-- " + response.code() + " " + request.url() + " ("
                + (System.nanoTime() - start) / 1000000 + " ms)");
        return response;
    }
}
