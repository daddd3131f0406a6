/*
 * Runnable that starts the keep-alive task on TaskRunner only when a feature switch, the process
 * check and the keep-alive config all allow it.
 */
package unnamed;

import android.app.Application;

import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;

public class KeepAliveStarter implements Runnable {
    public final Application application;
    public final KeepAliveManager manager;

    public KeepAliveStarter(KeepAliveManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void run() {
        // Checks run left to right and stop at the first false one. In any process other than the
        // main one, nothing is started.
        if (FeatureSwitch.getInstance().isEnabled() && ProcessNames.current.equals(ProcessNames.main) && KeepAliveConfig.getInstance().isEnabled()) {
            TaskRunner.execute(new KeepAliveTask(this));
        }
    }
}
