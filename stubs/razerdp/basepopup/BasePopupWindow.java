// Stands in for BasePopup's popup base (razerdp.basepopup.BasePopupWindow): only the default dim colour
// and the two listener types that PopupConfig names. The served BasePopup brings its own
// razerdp.blur.BlurImageView, which the stand-in blur view replaces, so the two cannot share the class path.
package razerdp.basepopup;

import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    /** The translucent black laid behind a popup. */
    public static final int DEFAULT_BACKGROUND_COLOR = 0x8f000000;

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    public interface OnBlurOptionInitListener {
    }
}
