/*
 * Static collection helpers, and the private constructor keeps the class from being instantiated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** A copy of the list. */
    public static <T> List<T> toList(List<T> list) {
        // Unlike isEmpty, this throws for a null list. The copy is shallow, so both lists share
        // their elements.
        return new ArrayList<>(list);
    }
}
