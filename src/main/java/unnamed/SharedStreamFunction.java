/*
 * Maps any integer to the observable that evictExpired returns; the incoming value is ignored, so
 * whatever follows sees the eviction's emissions, not those of the step before.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** After the migration step, evicts expired records. */
public class SharedStreamFunction implements Function<Integer, ObservableSource<Integer>> {
    public final RequestExecutor executor;
    public final ExpiredRecordsEvicter evicter;

    public SharedStreamFunction(RequestExecutor executor, ExpiredRecordsEvicter evicter) {
        this.executor = executor;
        this.evicter = evicter;
    }

    @Override
    public ObservableSource<Integer> apply(Integer ignored) {
        return evicter.evictExpired();
    }
}
