/*
 * Dagger factory for an Integer. Both get() and the static provideValue ask the IntegerSource for
 * its value and throw NullPointerException with the given message if that value is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegerFactory implements Factory<Integer> {

    public final IntegerSource source;

    public IntegerFactory(IntegerSource source) {
        this.source = source;
    }

    @Override
    public Integer get() {
        return Preconditions.checkNotNull(source.provideInteger(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IntegerFactory create(IntegerSource source) {
        return new IntegerFactory(source);
    }

    public static Integer provideValue(IntegerSource source) {
        return Preconditions.checkNotNull(source.provideInteger(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
