package unnamed;

public interface ConnectivityMonitor extends LifecycleComponent {

    /**
     * Receives only the new state, true when connected.
     */
    public interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
