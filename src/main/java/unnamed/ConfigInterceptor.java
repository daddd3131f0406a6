/*
 * OkHttp interceptor that lets an InterceptorConfig replace each outgoing request before it is
 * passed down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Sends the request as the InterceptorConfig rewrote it. */
public class ConfigInterceptor implements Interceptor {
    public final InterceptorConfig config;

    public ConfigInterceptor(InterceptorConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The response comes back untouched; only the request goes through config.
        return chain.proceed(config.onRequest(chain, chain.request()));
    }
}
