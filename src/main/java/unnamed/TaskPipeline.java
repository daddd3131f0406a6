/*
 * fromCallable defers the removal until subscription, so every subscriber runs removeClasses
 * again; an exception thrown there arrives as onError, not when the pipeline is built.
 */
package unnamed;

import java.util.List;

import io.reactivex.Observable;

/** Migration step run before the cache serves: drops the records of classes whose shape changed. */
public class TaskPipeline {
    public final CacheStore store;
    public final List<Class> changedClasses;

    public TaskPipeline(CacheStore store, List<Class> changedClasses) {
        this.store = store;
        this.changedClasses = changedClasses;
    }

    /** Emits how many records were dropped. */
    public Observable<Integer> buildPipeline() {
        return Observable.fromCallable(() -> store.removeClasses(changedClasses));
    }
}
