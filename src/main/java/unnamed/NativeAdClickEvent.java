/*
 * Only holds the ad, its SDK data and the host activity, all fixed at construction; all of its
 * behaviour comes from BaseAdEvent.
 */
package unnamed;

import android.app.Activity;

import com.analytics.sdk.client.NativeAdData;
import com.quatatec.unitionadalliance.wanyu.ads.WanYuSelfRenderAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;

/**
 * The events of a shown WanYu self-render ad (its data, on the page it is shown on), handed on to its business
 * callback.
 */
public class NativeAdClickEvent extends BaseAdEvent {
    public final WanYuSelfRenderAd ad;
    public final NativeAdData nativeAdData;
    /**
     * This object keeps a reference to the activity for as long as it stays reachable.
     */
    public final Activity activity;

    public NativeAdClickEvent(WanYuSelfRenderAd ad, NativeAdData nativeAdData, Activity activity) {
        this.ad = ad;
        this.nativeAdData = nativeAdData;
        this.activity = activity;
    }
}
