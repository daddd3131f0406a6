/*
 * Every call builds a new short toast with the application context and hands it to ToastHelper;
 * the resource variant looks up its string first, and showText does the same as show.
 */
package unnamed;

import android.widget.Toast;

import com.quatatec.cleanking.app.AppApplication;

/**
 * Short toasts of the app, shown on the main thread.
 */
public final class Toaster {

    private Toaster() {
    }

    public static void show(String text) {
        ToastHelper.show(Toast.makeText(AppApplication.getInstance(), text, Toast.LENGTH_SHORT));
    }

    public static void show(int textRes) {
        show(AppApplication.getInstance().getString(textRes));
    }

    public static void showText(String text) {
        show(text);
    }
}
