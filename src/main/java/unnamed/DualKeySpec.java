/*
 * Passes the evict flag straight up to SingleKeySpec and adds nothing else.
 */
package unnamed;

/** Evicts only the record under the request's remote and local key. */
public class DualKeySpec extends SingleKeySpec {
    public DualKeySpec(boolean evict) {
        super(evict);
    }
}
