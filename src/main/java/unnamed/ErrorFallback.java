/*
 * Error mapper in an RxJava chain that always runs the executor's key cleanup first, then builds
 * the reply from the cached record's data and source with the spec's timeout.
 */
package unnamed;

import io.reactivex.functions.Function;

/** A failed fetch falls back to the cached record while the cache is enabled; else the error goes on. */
public class ErrorFallback implements Function<Throwable, Reply> {
    public final RequestExecutor executor;
    public final RequestSpec spec;
    public final CacheRecord cache;

    public ErrorFallback(RequestExecutor executor, RequestSpec spec, CacheRecord cache) {
        this.executor = executor;
        this.spec = spec;
        this.cache = cache;
    }

    @Override
    public Reply apply(Throwable error) throws Exception {
        executor.clearKeyIfNeeded(spec);
        // Boolean.TRUE.equals reads a null cacheEnabled as off instead of throwing on unboxing.
        if (Boolean.TRUE.equals(executor.cacheEnabled) && cache != null) {
            return new Reply<>(cache.getData(), cache.getSource(), spec.getTimeout());
        }
        // Exceptions pass through unchanged; an Error or other Throwable is wrapped because apply
        // may only throw Exception.
        throw error instanceof Exception ? (Exception) error : new RuntimeException(error);
    }
}
