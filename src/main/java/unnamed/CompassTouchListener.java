/*
 * Handles touches by swapping the image shown in the CompassView between its two bitmaps,
 * depending on whether the finger is down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * While pressed the compass shows the larger bare needle, and the framed one again once released; the touch is
 * not consumed, so the click follows.
 */
public class CompassTouchListener implements View.OnTouchListener {
    public final CompassView compassView;

    public CompassTouchListener(CompassView compassView) {
        this.compassView = compassView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getActionMasked strips the pointer index, so the comparisons below hold under
        // multi-touch. Any other action, such as MOVE, changes nothing.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            compassView.imageView.setImageBitmap(compassView.needleBitmap);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // CANCEL is handled like UP, so a gesture taken over by a parent view still puts the
            // framed image back.
            compassView.imageView.setImageBitmap(compassView.compositeBitmap);
        }
        return false;
    }
}
