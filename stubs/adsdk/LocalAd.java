// Shared by the ad SDK stand-ins (Fusion, Meishu, WanYu, GDT, Mides, Huawei): the plain local ad they deliver in
// place of a network's ad, with no network. An ad is a solid-colour view with the word "AD" and a title; a splash
// fills its container with a skip label and closes by itself after SHOW_MILLIS; a reward video shows in a dialog
// whose video ends after SHOW_MILLIS; a self-render ad's image is a solid image file. SDK callbacks come on the
// main thread.
package adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class LocalAd {
    public static final long SHOW_MILLIS = 5000L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LocalAd() {
    }

    public static void post(Runnable callback) {
        MAIN.post(callback);
    }

    public static void postDelayed(Runnable callback, long millis) {
        MAIN.postDelayed(callback, millis);
    }

    public static FrameLayout view(Context context, String title, int color) {
        FrameLayout ad = new FrameLayout(context);
        ad.setBackgroundColor(color);
        TextView label = new TextView(context);
        label.setText("AD\n" + title);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        ad.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return ad;
    }

    /** The ad (a tap clicks) and a skip label (closes) fill the container; SHOW_MILLIS later it closes by itself. */
    public static void splash(ViewGroup container, String title, int color, Runnable click, Runnable close) {
        Context context = container.getContext();
        FrameLayout ad = view(context, title, color);
        ad.setOnClickListener(v -> click.run());
        boolean[] closed = {false};
        Runnable closeOnce = () -> {
            if (!closed[0]) {
                closed[0] = true;
                close.run();
            }
        };
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setOnClickListener(v -> closeOnce.run());
        container.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        MAIN.postDelayed(closeOnce, SHOW_MILLIS);
    }

    /** A dialog with the ad (a tap clicks) and a close button; the video ends SHOW_MILLIS after it shows. */
    public static Dialog video(Activity activity, String title, int color, Runnable show, Runnable click, Runnable complete, Runnable close) {
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout ad = view(activity, title, color);
        ad.setOnClickListener(v -> click.run());
        root.addView(ad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        TextView closeButton = new TextView(activity);
        closeButton.setText("关闭");
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setOnClickListener(v -> dialog.dismiss());
        root.addView(closeButton);
        dialog.setContentView(root);
        Runnable ended = () -> {
            if (dialog.isShowing()) {
                complete.run();
            }
        };
        dialog.setOnDismissListener(d -> {
            MAIN.removeCallbacks(ended);
            close.run();
        });
        dialog.show();
        MAIN.post(show);
        MAIN.postDelayed(ended, SHOW_MILLIS);
        return dialog;
    }

    /** A solid image of the colour in the cache folder, as a file URL (null when it cannot be written). */
    public static String image(Context context, int color) {
        File file = new File(context.getCacheDir(), "local_ad_" + Integer.toHexString(color) + ".png");
        if (!file.exists()) {
            Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return null;
            }
        }
        return Uri.fromFile(file).toString();
    }
}
