// Part of the Mides ad SDK stand-in (its internals sit in package unnamed, beside FullScreenVideoLoader): the
// request a load runs for.
package unnamed;

public class AdLoadContext {
    public final AdRequestBuilder request;

    public AdLoadContext(AdRequestBuilder request) {
        this.request = request;
    }
}
