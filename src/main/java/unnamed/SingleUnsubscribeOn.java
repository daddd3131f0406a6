/*
 * Single whose disposal is carried out on a given Scheduler: disposing the downstream's handle
 * schedules the upstream's dispose there. Success and error pass straight through on the thread
 * that emits them. The observer holds the upstream Disposable in itself as an AtomicReference,
 * which dispose swaps for DISPOSED.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUnsubscribeOn<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Scheduler scheduler;

    public SingleUnsubscribeOn(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> s) {
        source.subscribe(new UnsubscribeOnSingleObserver<T>(s, scheduler));
    }

    static final class UnsubscribeOnSingleObserver<T>
            extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable, Runnable {

        public static final long serialVersionUID = 3256698449646456986L;

        public final SingleObserver<? super T> downstream;

        public final Scheduler scheduler;

        public Disposable ds;

        public UnsubscribeOnSingleObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable; a later one is disposed, and, unless
            // already disposed, reported through RxJavaPlugins.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            // getAndSet lets only the first dispose call see the real Disposable, so the upstream
            // dispose is scheduled at most once.
            Disposable d = getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                // ds is set before scheduling, so run() finds it.
                ds = d;
                scheduler.scheduleDirect(this);
            }
        }

        @Override
        public boolean isDisposed() {
            // True as soon as dispose has swapped in DISPOSED, even if the scheduled upstream
            // dispose has not run yet.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            ds.dispose();
        }
    }
}
