/*
 * When run with a ServiceInfo belonging to another app, it sends an explicit intent carrying the
 * notify action to that service and logs the failure if the start is refused.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.util.Log;

/** Wakes another app by starting its service that answers the keep-alive notify action. */
public class ServiceWakeRunnable implements Runnable {
    public final ServiceInfo serviceInfo;
    public final Context context;

    public ServiceWakeRunnable(ServiceInfo serviceInfo, Context context) {
        this.serviceInfo = serviceInfo;
        this.context = context;
    }

    @Override
    public void run() {
        Intent intent = new Intent("com.hinnka.keepalive.notify");
        // setClassName makes the intent explicit: it targets that exact package and class.
        intent.setClassName(serviceInfo.packageName, serviceInfo.name);
        try {
            // startService can throw, for example IllegalStateException when background starts are
            // not allowed, or SecurityException for a service that is not exported; the error is
            // logged and the run ends.
            context.startService(intent);
        } catch (Exception e) {
            Log.e("KeepAlive", "cannot wake " + serviceInfo.packageName, e);
        }
    }
}
