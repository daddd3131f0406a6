// Stands in for the Meishu ("topmob") ad SDK, which no registry serves: no network; a non-empty ad code loads a
// plain local splash ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.meishu.sdk.core.loader;

public class AdPlatformError {
}
