// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network.
// One ad of a request: its code and format (5: full-screen video).
package com.mides.sdk.info;

public class XNAdInfo {
    public final String adCode;
    public final int adType;

    public XNAdInfo(String adCode, int adType) {
        this.adCode = adCode;
        this.adType = adType;
    }
}
