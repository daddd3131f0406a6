/*
 * Clears the cache at each call, not at construction. The returned source emits no items, and an
 * exception from clear leaves call instead of returning one.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** Empties the cache, then completes. */
public class ClearCacheCallable implements Callable<ObservableSource<Void>> {
    public final RequestExecutor executor;

    public ClearCacheCallable(RequestExecutor executor) {
        this.executor = executor;
    }

    @Override
    public ObservableSource<Void> call() {
        executor.cacheStore.clear();
        return Observable.empty();
    }
}
