/*
 * Serves requests through a cache layer. requestWithCache reads a record from CacheStore and
 * replies from it unless the spec's evict policy asks for eviction. Otherwise it fetches through
 * mapResponse, which maps the result with ResponseFunction and replaces errors with ErrorFallback.
 * Both paths feed ResponseMapFunction, and convert deserializes reply data, wrapping it in a Reply
 * when the spec asks. At construction a shared IO-thread stream is built from the task pipeline
 * and subscribed once.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public final class RequestExecutor implements RequestService {
    public final CacheStore cacheStore;
    public final Observable<Integer> resultStream;
    /**
     * Volatile so that a change made on an IO thread is seen by other threads.
     */
    public volatile Boolean startupDone = false;
    public final Boolean cacheEnabled;
    public final Serializer serializer;

    @Inject
    public RequestExecutor(
            CacheStore cacheStore,
            Boolean cacheEnabled,
            ExpiredRecordsEvicter evicter,
            Serializer serializer,
            TaskPipeline pipeline
    ) {
        this.cacheStore = cacheStore;
        this.cacheEnabled = cacheEnabled;
        this.serializer = serializer;
        // The stream is built and subscribed in the constructor, so the pipeline starts as soon as
        // the executor is created.
        this.resultStream = this.createSharedStream(pipeline, evicter);
    }

    private Observable<Integer> createSharedStream(TaskPipeline pipeline, ExpiredRecordsEvicter evicter) {
        Observable<Integer> stream = pipeline
                .buildPipeline()
                .flatMap(new SharedStreamFunction(this, evicter))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .share();
        // share turns the chain into one multicast source. This subscription starts it at once,
        // and later subscribers to resultStream join the same run instead of restarting it.
        stream.subscribe(new SharedStreamObserver(this));
        return stream;
    }

    @Override
    public <T> Observable<T> request(RequestSpec spec) {
        // defer postpones all work until subscription and repeats it for each subscriber.
        return Observable.defer(new DeferredRequest(this, spec));
    }

    private Observable<Reply> mapResponse(
            RequestSpec spec,
            CacheRecord cache
    ) {
        return spec
                .fetch()
                .map(new ResponseFunction(this, spec, cache))
                .onErrorReturn(new ErrorFallback(this, spec, cache));
    }

    Object convert(
            RequestSpec spec,
            Reply response
    ) {
        Object result = serializer.deserialize(response.getData());
        // Wrapped specs get the data together with its source and the spec's timeout; other specs
        // get the bare deserialized object.
        if (spec.isWrapped()) {
            return new Reply<>(result, response.getSource(), spec.getTimeout());
        } else {
            return result;
        }
    }

    @Override
    public Observable<Void> clear() {
        return Observable.defer(new ClearCacheCallable(this));
    }

    public <T> Observable<T> requestWithCache(RequestSpec spec) {
        CacheRecord cache = cacheStore.read(
                spec.getUrl(),
                spec.getRemoteKey(),
                spec.getLocalKey(),
                cacheEnabled,
                spec.isOfflineMode(),
                spec.getTimeout()
        );
        Observable<Reply> source;
        // The cache is used only when a record exists and the policy does not demand eviction. A
        // null record or an evicting policy goes to the network, passing the possibly null record
        // to the response and error handlers.
        if (cache != null && !spec.getEvictPolicy().shouldEvict()) {
            source = Observable.just(new Reply(
                    cache.getData(),
                    cache.getSource(),
                    spec.getTimeout()
            ));
        } else {
            source = mapResponse(spec, cache);
        }
        return source.map(new ResponseMapFunction(this, spec));
    }

    void clearKeyIfNeeded(RequestSpec spec) {
        // Nothing is removed unless the policy asks for eviction. The policy's type then picks the
        // scope: DualKeySpec removes the group for both keys, SingleKeySpec only the remote key,
        // and any other type everything under the URL.
        if (!spec.getEvictPolicy().shouldEvict()) {
            return;
        }
        if (spec.getEvictPolicy() instanceof DualKeySpec) {
            cacheStore.removeGroup(
                    spec.getUrl(),
                    spec.getRemoteKey().toString(),
                    spec.getLocalKey().toString()
            );
        } else if (spec.getEvictPolicy() instanceof SingleKeySpec) {
            cacheStore.removeKey(spec.getUrl(), spec.getRemoteKey().toString());
        } else {
            cacheStore.removeAll(spec.getUrl());
        }
    }
}
