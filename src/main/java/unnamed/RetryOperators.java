/*
 * Holds only two single-method interfaces, so that callers can supply retry tests as lambdas.
 */
package unnamed;

/** The retry tests that RetryPredicate combines. */
public class RetryOperators {
    /** Tests a retry from the parallelism, the subscriber count and the errors so far. */
    public interface Func3 {
        boolean test(int parallelism, int subscribers, Object errors);
    }

    /** Accepts or refuses a count. */
    public interface Func1Count {
        boolean check(int count);
    }
}
