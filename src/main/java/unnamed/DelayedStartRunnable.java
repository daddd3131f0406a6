/*
 * Calls the KeepAliveManager's startKeepAliveServices with the stored Application when run. Any
 * delay comes from whoever posts this Runnable.
 */
package unnamed;

import android.app.Application;

/** Starts the keep-alive services a while after the new keep-alive scheme was set up. */
public class DelayedStartRunnable implements Runnable {
    public final KeepAliveManager manager;
    public final Application application;

    public DelayedStartRunnable(KeepAliveManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void run() {
        manager.startKeepAliveServices(application);
    }
}
