// Stands in for the Meishu ("topmob") ad SDK, which no registry serves: no network; a non-empty ad code loads a
// plain local splash ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;

public interface ISplashAd {
    void showAd(ViewGroup container);

    void setInteractionListener(InteractionListener listener);

    interface InteractionListener {
        void onAdClicked();
    }
}
