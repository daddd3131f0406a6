/*
 * Click listener for the guide's finger, reaching the presenter through the runnable that showed
 * the guide.
 */
package unnamed;

import android.view.View;

/** A tap on the cleaning guide's finger closes the guide and starts the clean. */
public class FingerGuideListener implements View.OnClickListener {
    public final GuideShowRunnable runnable;

    public FingerGuideListener(GuideShowRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        // The guide is dismissed first, before the click event is tracked and the clean starts.
        runnable.presenter.guide.dismiss();
        AnalyticsTracker.trackClick("clear_mask_guide_click", "清理蒙层引导点击", "clear_mask_guide", "clear_mask_guide");
        runnable.presenter.mView.nowClean();
    }
}
