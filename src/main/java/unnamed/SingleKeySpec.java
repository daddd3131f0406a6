/*
 * Adds nothing to EvictPolicy; the evict flag goes straight to its constructor.
 */
package unnamed;

/** Evicts only the records under the request's remote key. */
public class SingleKeySpec extends EvictPolicy {
    public SingleKeySpec(boolean evict) {
        super(evict);
    }
}
