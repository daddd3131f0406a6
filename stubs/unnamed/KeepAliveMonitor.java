// Stands in for the new keep-alive component's monitor: it keeps the app and the callback to run when the
// keep-alive stops; nothing here watches the processes.
package unnamed;

import android.app.Application;

public final class KeepAliveMonitor {
    private static final KeepAliveMonitor INSTANCE = new KeepAliveMonitor();
    public Application application;
    public Runnable callback;

    private KeepAliveMonitor() {
    }

    public static void init(Application application) {
        INSTANCE.application = application;
    }

    public static KeepAliveMonitor getInstance() {
        return INSTANCE;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }
}
