/*
 * test holds only when parallelism equals subscribers minus one and count.check(subscribers)
 * passes; with parallelism 2 and subscribers 3, the result is count.check(3).
 */
package unnamed;

public class RetryPredicate implements RetryOperators.Func3 {

    public final RetryOperators source;

    public final RetryOperators.Func1Count count;

    public RetryPredicate(RetryOperators source, RetryOperators.Func1Count count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public boolean test(int parallelism, int subscribers, Object errors) {
        return parallelism == subscribers - 1 && count.check(subscribers);
    }
}
