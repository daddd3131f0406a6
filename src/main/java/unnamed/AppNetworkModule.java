/*
 * Dagger module that assembles the app's networking stack: an OkHttpClient with timeouts and
 * interceptors, a Retrofit instance on top of that client, an RxCache stored in a dedicated
 * directory, and an RxErrorHandler. Each singleton builder is handed to an optional configuration
 * hook, and where the hook runs in each method decides what it can override. The request-logging
 * interceptor reaches the client through the @Binds method, which maps RequestInterceptor to
 * Interceptor.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class AppNetworkModule {

    /**
     * 超时时间
     */
    public static final int TIMEOUT_SECONDS = 10;

    /**
     * 提供{@link Retrofit}
     */
    @Singleton
    @Provides
    public static Retrofit provideRetrofit(Application application, @Nullable RetrofitConfiguration configuration, Retrofit.Builder retrofitBuilder, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        retrofitBuilder
                .baseUrl(httpUrl)
                .client(client);

        // The hook runs after the base URL and client are set, so it can replace either, but
        // before the adapter and converter are added. Retrofit tries converter factories in the
        // order added, so any converter the hook registers is consulted ahead of Gson.
        if (configuration != null)
            configuration.configure(application, retrofitBuilder);

        return retrofitBuilder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    public static Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    public static OkHttpClient provideOkHttpClient(Application application, @Nullable OkhttpConfiguration configuration, OkHttpClient.Builder builder, Interceptor intercept, @Nullable List<Interceptor> interceptors, @Nullable InterceptorConfig interceptorConfig, ExecutorService executorService) {
        // Connect and read timeouts each get TIMEOUT_SECONDS; the write timeout is not touched
        // here.
        builder
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addNetworkInterceptor(intercept); //打印请求数据

        // Application interceptors run in the order added: the config-driven one first, then the
        // supplied list in list order.
        if (interceptorConfig != null) {
            builder.addInterceptor(new ConfigInterceptor(interceptorConfig));
        }

        if (interceptors != null) {
            for (Interceptor inter : interceptors) {
                builder.addInterceptor(inter);
            }
        }

        // Calls are executed on the injected executor rather than on OkHttp's own default pool.
        builder.dispatcher(new Dispatcher(executorService));  //多线程并发请求

        // Running last lets the hook override the timeouts, interceptors and dispatcher set above.
        if (configuration != null)
            configuration.configure(application, builder);
        return builder.build();
    }

    @Binds
    public abstract Interceptor bindInterceptor(RequestInterceptor interceptor);


    @Singleton
    @Provides
    public static OkHttpClient.Builder provideOkHttpClientBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * 提供 RxCache, 自定义配置返回了实例时直接使用该实例
     *
     * @param cacheDirectory 为 RxCache 提供缓存目录
     */
    @Singleton
    @Provides
    public static RxCache provideRxCache(Application application, @Nullable RxCacheConfiguration configuration, @Named("RxCacheDirectory") File cacheDirectory, Gson gson) {
        RxCache.Builder builder = new RxCache.Builder();
        RxCache rxCache;
        // A hook that returns null still keeps any settings it applied to the builder, because the
        // fallback below builds from that same builder.
        if (configuration != null) {
            rxCache = configuration.configure(application, builder);
            if (rxCache != null) {
                return rxCache;
            }
        }
        return builder
                .persistence(cacheDirectory, new GsonSerializer(gson));
    }

    /**
     * 需要单独给 RxCache 提供缓存路径
     */
    @Singleton
    @Provides
    @Named("RxCacheDirectory")
    public static File provideRxCacheDirectory(File file) {
        // The cache lives in an RxCache subfolder of the injected base directory, which FileUtils
        // is asked to create before the folder is returned.
        File cacheDirectory = new File(file, "RxCache");
        FileUtils.makeDirs(cacheDirectory);
        return cacheDirectory;
    }

    @Singleton
    @Provides
    public static RxErrorHandler provideErrorHandler(Application application, ResponseErrorListener responseErrorListener) {
        return RxErrorHandler
                .builder()
                .with(application)
                .responseErrorListener(responseErrorListener)
                .build();
    }

    /**
     * 用来配置 {@link Retrofit} Module
     */
    public interface RetrofitConfiguration {
        void configure(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }


    /**
     * 用来配置 {@link OkHttpClient} Module
     */
    public interface OkhttpConfiguration {
        void configure(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /**
     * 用来配置 RxCache Module
     */
    public interface RxCacheConfiguration {
        RxCache configure(@NonNull Context context, @NonNull RxCache.Builder builder);
    }

}
