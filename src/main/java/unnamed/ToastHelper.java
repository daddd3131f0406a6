/*
 * On the main thread the toast shows at once; from any other thread, a new Handler on the main
 * looper posts its show.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a toast on the main thread, whichever thread asks.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Toast toast) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.show();
        } else {
            new Handler(Looper.getMainLooper()).post(toast::show);
        }
    }
}
