// Stands in for the new keep-alive component's launch; it records the call in the log.
package unnamed;

import android.app.Application;
import android.util.Log;

public final class NewKeepAliveLauncher {

    private NewKeepAliveLauncher() {
    }

    public static void launch(Application application) {
        Log.i("KeepAlive", "new keep-alive launched for " + application.getPackageName());
    }
}
