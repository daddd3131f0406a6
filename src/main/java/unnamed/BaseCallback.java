package unnamed;

/** Base of PageCallback; declares nothing. */
public interface BaseCallback {
}
