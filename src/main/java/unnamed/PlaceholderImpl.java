package unnamed;

/**
 * Adds nothing to Placeholder. It is final, so it cannot be subclassed further.
 */
public final class PlaceholderImpl extends Placeholder {}
