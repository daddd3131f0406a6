/*
 * Returns the application instance as a Context, which lives longer than any page.
 */
package unnamed;

import android.content.Context;

import com.quatatec.cleanking.app.AppApplication;

/**
 * The application context, for code that has none at hand.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Context getContext() {
        return AppApplication.getInstance();
    }
}
