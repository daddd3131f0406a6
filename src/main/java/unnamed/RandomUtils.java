/*
 * Every call draws from one shared Random.
 */
package unnamed;

import java.util.Random;

/** Random numbers for the home page's made-up counts. */
public final class RandomUtils {
    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /** A whole number from min to max, both included. */
    public static int randomInt(int min, int max) {
        // For min 3 and max 5 the bound is 3, so nextInt gives 0 to 2 and the result is 3 to 5; if
        // max is below min, nextInt throws.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
