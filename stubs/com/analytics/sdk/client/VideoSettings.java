// Stands in for the WanYu ad SDK (com.analytics.sdk), which no registry serves: no network; a non-empty code id
// loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.analytics.sdk.client;

public class VideoSettings {
    VideoSettings() {
    }

    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setNeedCoverImage(boolean need) {
            return this;
        }

        public Builder setNeedProgressBar(boolean need) {
            return this;
        }

        public Builder setEnableDetailPage(boolean enable) {
            return this;
        }

        public Builder setEnableUserControl(boolean enable) {
            return this;
        }

        public VideoSettings build() {
            return new VideoSettings();
        }
    }
}
