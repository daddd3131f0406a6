/*
 * Entry point for cached requests; a RequestSpec fully describes each request.
 */
package unnamed;

import io.reactivex.Observable;

/** Answers a cached request, and clears the whole cache. */
public interface RequestService {
    <T> Observable<T> request(RequestSpec spec);

    /**
     * A Void stream: the caller can only wait for it to complete or fail.
     */
    Observable<Void> clear();
}
