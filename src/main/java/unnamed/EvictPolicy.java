/*
 * Immutable holder of one flag, set at construction and returned unchanged by shouldEvict.
 */
package unnamed;

/** Whether a request evicts the cached records of its URL before fetching. */
public class EvictPolicy {
    public final boolean evict;

    public EvictPolicy(boolean evict) {
        this.evict = evict;
    }

    public boolean shouldEvict() {
        return evict;
    }
}
