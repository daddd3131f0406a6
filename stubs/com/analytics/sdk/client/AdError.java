// Stands in for the WanYu ad SDK (com.analytics.sdk), which no registry serves: no network; a non-empty code id
// loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.analytics.sdk.client;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
