/*
 * Wraps the store's eviction in an Observable so it runs only on subscription.
 */
package unnamed;

import io.reactivex.Observable;

/** Evicts the expired records of a CacheStore (RxCache's expired-records step). */
public class ExpiredRecordsEvicter {
    public final CacheStore store;

    public ExpiredRecordsEvicter(CacheStore store) {
        this.store = store;
    }

    /** Emits how many records were evicted. */
    public Observable<Integer> evictExpired() {
        // fromCallable runs the call once per subscriber and emits its count once, or the error it
        // throws.
        return Observable.fromCallable(store::evictExpired);
    }
}
