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
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            CompassView.getImageView(compassView).setImageBitmap(CompassView.getNeedleBitmap(compassView));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            CompassView.getImageView(compassView).setImageBitmap(CompassView.getCompositeBitmap(compassView));
        }
        return false;
    }
}
