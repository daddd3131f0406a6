/*
 * On each animation frame, casts the animator's current value to Integer and sets it as the
 * BlurImageView's image alpha, so the animator must produce int values.
 */
package unnamed;

import android.animation.ValueAnimator;

import razerdp.blur.BlurImageView;

public class BlurAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final BlurImageView view;

    public BlurAlphaUpdateListener(BlurImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setImageAlpha((Integer) animation.getAnimatedValue());
    }
}
