/*
 * Animation listener that, once the animation ends, passes its stored blur view and false to the
 * static BlurImageView.a call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import razerdp.blur.BlurImageView;

public class BlurAnimatorListener extends AnimatorListenerAdapter {
    public final BlurImageView view;

    public BlurAnimatorListener(BlurImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BlurImageView.a(this.view, false);
    }
}
