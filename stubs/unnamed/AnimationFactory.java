// Stands in for BasePopup's default popup animations (see razerdp/basepopup/BasePopupWindow): a popup
// grows out of its centre when shown and shrinks back into it when dismissed.
package unnamed;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class AnimationFactory {
    public static Animation createAnimation(boolean show) {
        float from = show ? 0f : 1f;
        float to = show ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }
}
