package unnamed;

import io.reactivex.Observable;

/** Evicts the expired records of a CacheStore (RxCache's expired-records step, obfuscated name). */
public class VXa {
    public final CacheStore store;

    public VXa(CacheStore store) {
        this.store = store;
    }

    /** Emits how many records were evicted. */
    public Observable<Integer> evictExpired() {
        return Observable.fromCallable(store::evictExpired);
    }
}
