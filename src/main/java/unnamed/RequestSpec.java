/*
 * Describes one request to the cache layer. The URL and the two keys locate the record. The
 * timeout and the offline flag decide whether that record may still be served. fetch supplies
 * fresh data when it may not.
 */
package unnamed;

import io.reactivex.Observable;

/** One cached request: its cache keys, lifetime, evict policy and the loader that fetches fresh data. */
public interface RequestSpec {
    String getUrl();

    Object getRemoteKey();

    Object getLocalKey();

    /** Offline: an expired record is still served. */
    boolean isOfflineMode();

    /** Lifetime of a record in milliseconds, null for no expiry. */
    Long getTimeout();

    EvictPolicy getEvictPolicy();

    /** Wrapped: the caller wants the Reply (data plus source), not the bare data. */
    boolean isWrapped();

    Observable<?> fetch();
}
