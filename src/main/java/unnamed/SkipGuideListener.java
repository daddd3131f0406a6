/*
 * A tap dismisses the guide held by the runnable's presenter and only then logs an analytics click
 * event, so the event is not sent if dismiss throws.
 */
package unnamed;

import android.view.View;

/** The cleaning guide's "skip" closes the guide. */
public class SkipGuideListener implements View.OnClickListener {
    public final GuideShowRunnable runnable;

    public SkipGuideListener(GuideShowRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        runnable.presenter.guide.dismiss();
        AnalyticsTracker.trackClick("clear_mask_guide_skip", "清理蒙层引导跳过", "clear_mask_guide", "clear_mask_guide");
    }
}
