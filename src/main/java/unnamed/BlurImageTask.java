/*
 * Holds a view, a bitmap and a flag from construction so that a later run() can pass all three to
 * the static BlurImageView.a call.
 */
package unnamed;

import android.graphics.Bitmap;

import razerdp.blur.BlurImageView;

public class BlurImageTask implements Runnable {

    public final BlurImageView view;
    public final Bitmap bitmap;
    public final boolean blurEffect;

    public BlurImageTask(BlurImageView view, Bitmap bitmap, boolean blurEffect) {
        this.view = view;
        this.bitmap = bitmap;
        this.blurEffect = blurEffect;
    }

    @Override
    public void run() {
        BlurImageView.a(this.view, this.bitmap, this.blurEffect);
    }
}
