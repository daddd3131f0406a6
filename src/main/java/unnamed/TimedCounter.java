/*
 * Declares two getters, a long timestamp and an int count, with no other contract.
 */
package unnamed;

public interface TimedCounter {

    long getTimestamp();

    int getCount();

}
