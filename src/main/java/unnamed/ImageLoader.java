/*
 * Glide ties each request to the activity's lifecycle, so loading stops when the activity is
 * destroyed. The private constructor keeps the class static-only.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from its URL into an image view, for as long as the activity lives.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Activity activity, String url, ImageView view) {
        Glide.with(activity).load(url).into(view);
    }
}
