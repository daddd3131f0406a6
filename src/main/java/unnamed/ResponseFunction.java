/*
 * Serves as the map step after a spec's fetch. It stores the fetched data under the spec's URL and
 * keys with the spec's timeout, then wraps the data in a Reply marked as coming from the network.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.rx_cache2.Source;

/** Stores freshly fetched data in the cache (after any eviction the spec asks for). */
public class ResponseFunction implements Function<Object, Reply> {
    public final RequestExecutor executor;
    public final RequestSpec spec;
    public final CacheRecord cache;

    public ResponseFunction(RequestExecutor executor, RequestSpec spec, CacheRecord cache) {
        this.executor = executor;
        this.spec = spec;
        this.cache = cache;
    }

    @Override
    public Reply apply(Object data) {
        // Eviction runs before the save, so the spec's evict policy cannot remove the record that
        // is written next.
        executor.clearKeyIfNeeded(spec);
        executor.cacheStore.save(spec.getUrl(), spec.getRemoteKey(), spec.getLocalKey(), data, spec.getTimeout());
        return new Reply<>(data, Source.CLOUD, spec.getTimeout());
    }
}
