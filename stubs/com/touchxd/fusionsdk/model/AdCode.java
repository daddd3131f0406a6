// Stands in for the Fusion (touchxd) ad SDK, which no registry serves: no network; a non-empty code id loads a
// plain local ad (adsdk.LocalAd), an empty one (or no activity where the SDK needs one) fails through onError.
package com.touchxd.fusionsdk.model;

public class AdCode {
    public final String codeId;
    public final int orientation;
    public final int adCount;

    AdCode(Builder builder) {
        codeId = builder.codeId;
        orientation = builder.orientation;
        adCount = builder.adCount;
    }

    public static class Builder {
        private String codeId;
        private int orientation;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdCode build() {
            return new AdCode(this);
        }
    }
}
