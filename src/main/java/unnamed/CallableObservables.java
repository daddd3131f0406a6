/*
 * Builds an RxJava 1 Observable with defer, so the CallableSupplier wrapping the callable is
 * consulted on each subscription rather than when this method returns.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.annotation.apihint.Internal;

import rx.Observable;

@Internal
public class CallableObservables {
    @Internal
    public static <T> Observable<T> fromCallable(final Callable<T> callable) {
        return Observable.defer(new CallableSupplier(callable));
    }
}
