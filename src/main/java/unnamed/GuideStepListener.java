/*
 * Clears the presenter's guide reference when the guide view is dismissed, so the presenter holds
 * no guide after it closes. Being shown does nothing.
 */
package unnamed;

import com.binioter.guideview.GuideBuilder;

/** Forgets the cleaning guide once it has gone. */
public class GuideStepListener implements GuideBuilder.OnVisibilityChangedListener {
    public final GuideShowRunnable runnable;

    public GuideStepListener(GuideShowRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
        runnable.presenter.guide = null;
    }
}
