/*
 * Holds the manager and the Application, both fixed at construction, so run() can be scheduled for
 * later and always restarts the services with that same application.
 */
package unnamed;

import android.app.Application;

/** Run by the keep-alive monitor when the keep-alive stops: starts its services again. */
public class MonitorCallback implements Runnable {
    public final KeepAliveManager manager;
    public final Application application;

    public MonitorCallback(KeepAliveManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void run() {
        manager.startKeepAliveServices(application);
    }
}
