/*
 * Checks the small shell types through the supertypes their callers hold. NullNameSource gives a
 * null name, and getInstance returns SingletonHolder's static instance. PlaceholderImpl and
 * EmptyType extend Placeholder and BaseType directly.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The small shells, through the supertypes that their callers would hold. */
public class ShellsTest {
    @Test
    public void nullNameSourceHasNoNameAndTheHolderOneSingleton() {
        NameProvider source = new NullNameSource();
        assertNull(source.getName());
        assertSame(SingletonHolder.instance, SingletonHolder.getInstance());
        Placeholder placeholder = new PlaceholderImpl();
        BaseType type = new EmptyType();
        assertSame(Placeholder.class, placeholder.getClass().getSuperclass());
        assertSame(BaseType.class, type.getClass().getSuperclass());
    }
}
