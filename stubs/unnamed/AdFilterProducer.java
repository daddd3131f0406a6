// Part of the Mides ad SDK stand-in (its internals sit in package unnamed, beside FullScreenVideoLoader): makes
// the filters of a format's load.
package unnamed;

public interface AdFilterProducer {
    AdFilterProcessor produce();
}
