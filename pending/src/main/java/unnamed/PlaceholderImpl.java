package unnamed;

/**
 * Adds nothing to PlaceholderBase. It is final, so it cannot be subclassed further.
 */
public final class PlaceholderImpl extends PlaceholderBase {}
