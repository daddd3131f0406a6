package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts the app's pages from outside a page (receivers, services).
 */
public final class ActivityNavigator {
    public static final ActivityNavigator INSTANCE = new ActivityNavigator();
    private static final String TAG = "ActivityNavigator";

    private ActivityNavigator() {
    }

    /**
     * Starts the page that the intent names; with skipIfShown, not while a page of that class is alive. A
     * start that the system refuses is logged.
     */
    public void startActivity(Context context, Intent intent, Class<?> cls, boolean skipIfShown) {
        if (skipIfShown && ActivityStackManager.hasActivity(cls)) {
            return;
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "cannot start " + cls.getName(), e);
        }
    }
}
