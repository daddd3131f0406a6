/*
 * A single shared listener attached to the scan animator; it logs only when the progress moves
 * into a new tenth, not on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Follows the APK check's scan animation in the debug log, at each tenth of its run.
 */
public final class ScanAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public static final ScanAnimationListener INSTANCE = new ScanAnimationListener();
    /**
     * Starts at -1 so that the first update, at tenth 0, is logged. As a field of the shared
     * instance, it keeps its value from one run to the next.
     */
    private int lastTenth = -1;

    private ScanAnimationListener() {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Truncation: a fraction of 0.37 gives tenth 3 and logs 30%, and 1.0 gives 10 and logs
        // 100%.
        int tenth = (int) (animation.getAnimatedFraction() * 10);
        if (tenth != lastTenth) {
            lastTenth = tenth;
            Logger.INSTANCE.log("安装包扫描动画 " + tenth * 10 + "%");
        }
    }
}
