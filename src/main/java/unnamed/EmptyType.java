/*
 * A final BaseType subtype declaring no members of its own.
 */
package unnamed;

public final class EmptyType extends BaseType {}
