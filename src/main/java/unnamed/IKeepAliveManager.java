/*
 * enableWakePermission and addKeepAliveListener return the manager, so they can be chained before
 * startWork is called.
 */
package unnamed;

import android.app.Application;

/** Starts and stops the keep-alive services and jobs. */
public interface IKeepAliveManager {

    void startWork(Application application);

    void stopWork(Application application);

    IKeepAliveManager enableWakePermission(boolean enaWakePermission);

    IKeepAliveManager addKeepAliveListener(KeepAliveListener keepLiveListener);

    void startKeepAliveServices(Application application);
}
