// Part of the Mides ad SDK stand-in (its internals sit in package unnamed, beside FullScreenVideoLoader): the
// filters of a full-screen video load.
package unnamed;

public class FullScreenVideoFilterProducer implements AdFilterProducer {
    public final FullScreenVideoLoader loader;

    public FullScreenVideoFilterProducer(FullScreenVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public AdFilterProcessor produce() {
        return new AdFilterProcessor(loader.adType);
    }
}
