/*
 * Lifecycle listener type with a nested callback reporting whether connectivity is now present.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public interface ConnectivityMonitor extends LifecycleListener {

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
