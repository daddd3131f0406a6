// Part of the Mides ad SDK stand-in (its internals sit in package unnamed, beside FullScreenVideoLoader): one
// ad asked for in a request: its code and format.
package unnamed;

public class AdModel {
    public final String adCode;
    public final int adType;

    public AdModel(String adCode, int adType) {
        this.adCode = adCode;
        this.adType = adType;
    }
}
