package unnamed;

/** Base of EmptyType; declares nothing. */
public class BaseType {
}
