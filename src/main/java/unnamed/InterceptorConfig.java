package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;

/** App-wide hook that may rewrite every request before it is sent (headers, parameters, ...). */
public interface InterceptorConfig {
    Request onRequest(Interceptor.Chain chain, Request request);
}
