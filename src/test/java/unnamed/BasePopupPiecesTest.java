/*
 * Checks two pieces behind the popup window. The first is PopupConfig's flag bits, default
 * animation and background, blur settings and click listeners. The second is BlurImageTask, which
 * shows a blurred bitmap on a BlurImageView with a fade-in. The flags are checked as raw integer
 * sums, so each assertion shows which bits a setter changes and that the other bits are kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.ScaleAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import razerdp.basepopup.BasePopupWindow;
import razerdp.blur.BlurImageView;

@RunWith(RobolectricTestRunner.class)
public class BasePopupPiecesTest {
    @Test
    public void popupConfigSetsAndClearsOnlyTheGivenFlags() {
        PopupConfig config = PopupConfig.createDefault();
        assertEquals(125, config.flags);
        assertTrue(config.getShowAnimation() instanceof ScaleAnimation);
        assertEquals(BasePopupWindow.DEFAULT_BACKGROUND_COLOR, ((ColorDrawable) config.getBackground()).getColor());

        config.setDismissWhenTouchOutside(false).setKeyboardAdaptive(true).setOutSideDismissInverted(false);
        // Together the three setters move the flags from 125 to 125 - 64 + 128 + 2 = 191, clearing
        // one bit and setting two, with every other bit unchanged.
        assertEquals(125 - 64 + 128 + 2, config.flags);

        BasePopupWindow.OnBlurOptionInitListener blur = new BasePopupWindow.OnBlurOptionInitListener() { };
        config.setBlurOption(true, blur);
        assertSame(blur, config.getBlurOptionListener());
        // setBlurOption(true, ...) sets bit 2048 and keeps the given listener.
        assertTrue((config.flags & 2048) != 0);
        config.setBlurBackground(true);
        // setBlurBackground(true) drops the listener that setBlurOption stored.
        assertNull(config.getBlurOptionListener());

        View.OnClickListener first = v -> { };
        View.OnClickListener second = v -> { };
        // A second listener for the same view id replaces the first and carries the state flag
        // true.
        config.setClickListener(7, first).setClickListenerWithState(7, second, true);
        assertSame(second, config.getClickListeners().get(7).first);
        assertTrue(config.getClickListeners().get(7).second);
    }

    @Test
    public void blurTaskShowsTheBitmapAndFadesItIn() {
        BlurImageView view = new BlurImageView(RuntimeEnvironment.getApplication());
        Bitmap blurred = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

        // Alpha starts at 0, so the final 255 can only come from the task's fade-in.
        view.setImageAlpha(0);
        new Handler(Looper.getMainLooper()).post(new BlurImageTask(view, blurred, true));
        // One second of looper time lets the fade run to its end, after which isAnimating is
        // false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(blurred, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertEquals(255, view.getImageAlpha());
        assertFalse(view.isAnimating);
    }
}
