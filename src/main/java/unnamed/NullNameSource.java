/*
 * A NameProvider whose getName always returns null, so callers must handle a missing name.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class NullNameSource implements NameProvider {
    public NullNameSource() {
    }

    @Override
    @Nullable
    public String getName() {
        return null;
    }
}
