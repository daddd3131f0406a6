/*
 * A Callable, usable with Observable.defer, that decides at subscription time whether to request
 * now or wait on the executor's resultStream.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/** Serves the request at once if the start-up steps are done, else after them. */
public class DeferredRequest<T> implements Callable<ObservableSource<T>> {
    public final RequestExecutor executor;
    public final RequestSpec spec;

    public DeferredRequest(RequestExecutor executor, RequestSpec spec) {
        this.executor = executor;
        this.spec = spec;
    }

    @Override
    public ObservableSource<T> call() {
        if (executor.startupDone) {
            return executor.requestWithCache(spec);
        }
        // startupDone is read only once, here. Every item resultStream emits starts one more
        // cached request through flatMap.
        return executor.resultStream.flatMap(ignored -> executor.<T>requestWithCache(spec));
    }
}
