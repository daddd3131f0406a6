/*
 * Exercises three small Rx pieces against RxJava 2 and RxJava 1. ParallelMapOperator must map
 * every rail, let filter work on its output, and turn a null mapper result into an error.
 * SingleUnsubscribeOn must pass values straight through but run an upstream disposal on its
 * scheduler, and only once. CallableObservables.fromCallable must run its callable lazily, once
 * per subscriber, and deliver a thrown exception as an error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;

public class RxOperatorsTest {
    /**
     * Splits the six values 1..6 over two rails. The order in which the rails merge back is not
     * fixed, which is why the results are compared after sorted().
     */
    private static ParallelFlowable<Integer> rails() {
        return Flowable.range(1, 6).parallel(2);
    }

    /**
     * Copies the subscriber's values before sorting, so the subscriber's own list is left as it
     * was.
     */
    private static List<Integer> sorted(TestSubscriber<Integer> subscriber) {
        List<Integer> values = new ArrayList<>(subscriber.values());
        Collections.sort(values);
        return values;
    }

    @Test
    public void parallelMapMapsEveryRailAndPassesTheFilterAnswerBack() {
        TestSubscriber<Integer> mapped = new ParallelMapOperator<Integer, Integer>(rails(), v -> v * 10).sequential().test();
        mapped.assertComplete();
        assertEquals(Arrays.asList(10, 20, 30, 40, 50, 60), sorted(mapped));

        // The filter runs on the mapped values: of 10 to 60, only the multiples of 20 remain,
        // giving 20, 40 and 60.
        TestSubscriber<Integer> filtered = new ParallelMapOperator<Integer, Integer>(rails(), v -> v * 10)
                .filter(v -> v % 20 == 0).sequential().test();
        filtered.assertComplete();
        assertEquals(Arrays.asList(20, 40, 60), sorted(filtered));
    }

    @Test
    public void parallelMapTurnsANullResultIntoTheRailsError() {
        // For the value 3 the mapper returns null, so the stream must end with this exact
        // NullPointerException message instead of passing the null downstream.
        new ParallelMapOperator<Integer, Integer>(rails(), v -> v == 3 ? null : v).sequential().test()
                .assertError(e -> e instanceof NullPointerException && "The mapper returned a null value".equals(e.getMessage()));
    }

    @Test
    public void singleUnsubscribeOnDisposesUpstreamOnceOnTheScheduler() {
        // A value that needs no disposal passes through even though this TestScheduler is never
        // advanced.
        Single.just(5).compose(s -> new SingleUnsubscribeOn<>(s, new TestScheduler())).test().assertResult(5);

        TestScheduler scheduler = new TestScheduler();
        AtomicInteger disposals = new AtomicInteger();
        List<Disposable> handle = new ArrayList<>();
        // never() only ends when it is disposed, and doOnDispose counts each disposal that reaches
        // the upstream.
        new SingleUnsubscribeOn<>(Single.<Integer>never().doOnDispose(disposals::incrementAndGet), scheduler)
                .subscribe(new SingleObserver<Integer>() {
                    @Override public void onSubscribe(Disposable d) { handle.add(d); }
                    @Override public void onSuccess(Integer value) { }
                    @Override public void onError(Throwable e) { }
                });
        // Disposing twice must still lead to a single upstream disposal, as the count of 1 checks
        // further down.
        handle.get(0).dispose();
        handle.get(0).dispose();
        assertTrue(handle.get(0).isDisposed());
        // The handle already reports itself disposed, but the upstream has not heard of it yet,
        // because the disposal waits on the scheduler.
        assertEquals(0, disposals.get());
        // Runs the queued disposal task; the count going from 0 to 1 shows that exactly one task
        // was queued.
        scheduler.triggerActions();
        assertEquals(1, disposals.get());
    }

    @Test
    public void callableObservableRunsTheCallableForEachSubscriber() {
        AtomicInteger calls = new AtomicInteger();
        rx.Observable<Integer> counted = CallableObservables.fromCallable(calls::incrementAndGet);
        // Nothing has been called at creation time; each blocking subscription then calls the
        // callable again, which yields 1 and then 2.
        assertEquals(0, calls.get());
        assertEquals(Integer.valueOf(1), counted.toBlocking().single());
        assertEquals(Integer.valueOf(2), counted.toBlocking().single());

        rx.observers.TestSubscriber<Object> failing = new rx.observers.TestSubscriber<>();
        // A checked exception thrown by the callable must reach the subscriber as onError.
        CallableObservables.fromCallable(() -> { throw new IOException("disk"); }).subscribe(failing);
        failing.assertError(IOException.class);
    }
}
