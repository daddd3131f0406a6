/*
 * A BaseAdEvent that only holds the Fusion ad it belongs to, fixed at construction; the base class
 * supplies all behaviour.
 */
package unnamed;

import com.quatatec.unitionadalliance.fusion.ads.FusionSelfRenderAds;
import com.quatatec.unitionadbase.base.BaseAdEvent;

/**
 * The events of a shown Fusion self-render ad, handed on to its business callback.
 */
public class NativeAdEventCallback extends BaseAdEvent {
    public final FusionSelfRenderAds ad;

    public NativeAdEventCallback(FusionSelfRenderAds ad) {
        this.ad = ad;
    }
}
