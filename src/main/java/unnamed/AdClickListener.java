/*
 * Tap handler that loads an ad into the stored container through AdHelper, then logs a fixed
 * ad-click analytics event. All five values it passes on are captured at construction and never
 * reassigned.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class AdClickListener implements View.OnClickListener {
    public final Context context;
    public final String adId;
    public final String adPosition;
    public final FrameLayout container;
    public final String adType;

    public AdClickListener(
            Context context,
            String adId,
            String adPosition,
            FrameLayout container,
            String adType
    ) {
        this.context = context;
        this.adId = adId;
        this.adPosition = adPosition;
        this.container = container;
        this.adType = adType;
    }

    @Override
    public void onClick(View view) {
        // The load runs before tracking, so the click event is logged only if loadAd returns
        // without throwing.
        AdHelper.loadAd(context, adId, adPosition, container, adType);
        AnalyticsTracker.trackClick(
                "ad_click",
                "功能完成页金币领取弹窗上广告点击",
                "",
                "success_page_gold_coin_pop_up_window"
        );
    }

}
