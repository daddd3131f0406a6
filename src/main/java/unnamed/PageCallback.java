/*
 * Adds no members of its own; it only extends BaseCallback under a separate type.
 */
package unnamed;

public interface PageCallback extends BaseCallback {}
