// Stands in for the new keep-alive component's set-up; it records the call in the log.
package unnamed;

import android.app.Application;
import android.util.Log;

public final class NewKeepAliveInitializer {

    private NewKeepAliveInitializer() {
    }

    public static void init(Application application) {
        Log.i("KeepAlive", "new keep-alive set up for " + application.getPackageName());
    }
}
