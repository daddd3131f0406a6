package unnamed;

import io.reactivex.functions.Function;
import io.rx_cache2.Source;

/** Stores freshly fetched data in the cache (after any eviction the spec asks for). */
public class ResponseFunction implements Function<Object, Response2> {
    public final RequestExecutor executor;
    public final RequestSpec spec;
    public final CacheRecord cache;

    public ResponseFunction(RequestExecutor executor, RequestSpec spec, CacheRecord cache) {
        this.executor = executor;
        this.spec = spec;
        this.cache = cache;
    }

    @Override
    public Response2 apply(Object data) {
        executor.logResponse(spec);
        executor.cacheStore.save(spec.getUrl(), spec.getRemoteKey(), spec.getLocalKey(), data, spec.getTimeout());
        return new Response2<>(data, Source.CLOUD, spec.getTimeout());
    }
}
