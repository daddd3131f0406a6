/*
 * Subtype of BaseLoadable that adds no members of its own.
 */
package unnamed;

public interface DataLoadable extends BaseLoadable {
}
