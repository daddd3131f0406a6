/*
 * A single getter whose result callers must check for null before using it.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/** Source of a name that may be absent. */
public interface NameProvider {
    @Nullable
    String getName();
}
