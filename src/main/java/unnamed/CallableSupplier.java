/*
 * Turns a Callable into an Observable at the moment call is invoked: a single item on success, an
 * error on an exception.
 */
package unnamed;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

/**
 * The deferred source of CallableObservables: each call runs the callable and emits its result,
 * or its exception as the error.
 */
public class CallableSupplier<T> implements Func0<Observable<T>> {
    public final Callable<T> callable;

    public CallableSupplier(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public Observable<T> call() {
        T result;
        try {
            result = callable.call();
        } catch (Exception e) {
            return Observable.error(e);
        }
        return Observable.just(result);
    }
}
