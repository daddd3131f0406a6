/*
 * Subscribing wraps each rail's subscriber in a mapping subscriber and subscribes the source with
 * that array, so rail i of the source feeds subscriber i. ConditionalSubscribers get the
 * conditional wrapper, which keeps the tryOnNext path. Each wrapper applies the mapper, turns a
 * null result into an error, and on any mapper failure cancels its upstream and signals the error.
 * A done flag then drops later signals, while request and cancel pass straight to the upstream.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Maps the source values on each 'rail' to another value.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public final class ParallelMapOperator<T, R> extends ParallelFlowable<R> {

    public final ParallelFlowable<T> source;

    public final Function<? super T, ? extends R> mapper;

    public ParallelMapOperator(
            ParallelFlowable<T> source,
            Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Equal to the source's, because one wrapper is made per rail.
     */
    @Override
    public int parallelism() {
        return source.parallelism();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribe(Subscriber<? super R>[] subscribers) {
        // validate signals an IllegalArgumentException to every subscriber and returns false when
        // the array length differs from parallelism(), so nothing is subscribed upstream.
        if (!validate(subscribers)) {
            return;
        }

        int n = subscribers.length;
        @SuppressWarnings("unchecked")
        Subscriber<T>[] parents = new Subscriber[n];

        for (int i = 0; i < n; i++) {
            Subscriber<? super R> subscriber = subscribers[i];
            // The conditional wrapper keeps tryOnNext, so a downstream that rejects items can
            // report it back upstream without spending a request.
            if (subscriber instanceof ConditionalSubscriber) {
                parents[i] = new ParallelMapConditionalSubscriber<T, R>((ConditionalSubscriber<? super R>) subscriber, mapper);
            } else {
                parents[i] = new ParallelMapSubscriber<T, R>(subscriber, mapper);
            }
        }

        source.subscribe(parents);
    }

    /**
     * Mapping wrapper for a plain Subscriber on one rail.
     */
    static final class ParallelMapSubscriber<T, R> implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super R> downstream;

        public final Function<? super T, ? extends R> mapper;

        /**
         * Set in onSubscribe; request and cancel assume onSubscribe has already run.
         */
        public Subscription upstream;

        /**
         * Set by the first terminal signal; a plain field, since Reactive Streams delivers signals
         * to one subscriber serially.
         */
        public boolean done;

        public ParallelMapSubscriber(Subscriber<? super R> actual, Function<? super T, ? extends R> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // SubscriptionHelper.validate refuses a second subscription, cancelling the newcomer
            // and reporting it through RxJavaPlugins, so upstream is set only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // Passes this wrapper, so the downstream's requests and cancellation travel
                // through it to upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            R u;

            try {
                // For example, with a mapper x -> x * 2, rail values 1, 2, 3 reach the downstream
                // as 2, 4, 6; if the mapper returned null for 2, the downstream would get 2 and
                // then an error, and 3 would be dropped.
                u = mapper.apply(t);

                // A null result becomes a NullPointerException and is handled exactly like a
                // mapper failure.
                ObjectHelper.requireNonNull(u, "The mapper returned a null value");
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown instead of being routed to
                // onError.
                Exceptions.throwIfFatal(ex);
                // Cancelling first stops the upstream; onError then sets done, so values still in
                // flight are dropped at the check above.
                cancel();
                onError(ex);
                return;
            }

            downstream.onNext(u);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second error goes to the global handler, so the downstream sees at most one
                // terminal signal.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // Demand passes through unchanged because each input yields exactly one output.
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }

    /**
     * Mapping wrapper for a ConditionalSubscriber; it behaves like ParallelMapSubscriber and adds
     * tryOnNext.
     */
    static final class ParallelMapConditionalSubscriber<T, R>
            implements ConditionalSubscriber<T>, Subscription {

        public final ConditionalSubscriber<? super R> downstream;

        public final Function<? super T, ? extends R> mapper;

        public Subscription upstream;

        public boolean done;

        public ParallelMapConditionalSubscriber(ConditionalSubscriber<? super R> actual,
                                                Function<? super T, ? extends R> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            R u;

            try {
                u = mapper.apply(t);

                ObjectHelper.requireNonNull(u, "The mapper returned a null value");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                cancel();
                onError(ex);
                return;
            }

            downstream.onNext(u);
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            R u;

            try {
                u = mapper.apply(t);

                ObjectHelper.requireNonNull(u, "The mapper returned a null value");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                cancel();
                onError(ex);
                return false;
            }

            return downstream.tryOnNext(u);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
