// Stands in for BasePopup's blur view (razerdp.blur.BlurImageView). The served BasePopup keeps the two
// calls that the app's blur listeners make as package-private accessors, so it cannot be used here.
// The blurring itself is not done: the view shows the bitmap it is given, fading it in on request.
package razerdp.blur;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import unnamed.BlurAlphaUpdateListener;
import unnamed.BlurAnimatorListener;

public class BlurImageView extends ImageView {
    /** True while the fade-in runs. */
    public boolean isAnimating;

    public BlurImageView(Context context) {
        super(context);
    }

    public static void a(BlurImageView view, boolean animating) {
        view.isAnimating = animating;
    }

    /** Shows the bitmap; with fadeIn its alpha goes from 0 to 255. */
    public static void a(BlurImageView view, Bitmap bitmap, boolean fadeIn) {
        view.setImageBitmap(bitmap);
        if (fadeIn) {
            view.isAnimating = true;
            ValueAnimator animator = ValueAnimator.ofInt(0, 255);
            animator.addUpdateListener(new BlurAlphaUpdateListener(view));
            animator.addListener(new BlurAnimatorListener(view));
            animator.start();
        }
    }
}
