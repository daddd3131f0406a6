package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.Log;

/** Wakes another app by opening its activity that answers the keep-alive notify action. */
public class ActivityWakeRunnable implements Runnable {
    public final ActivityInfo activityInfo;
    public final Context context;

    public ActivityWakeRunnable(ActivityInfo activityInfo, Context context) {
        this.activityInfo = activityInfo;
        this.context = context;
    }

    @Override
    public void run() {
        Intent intent = new Intent("com.hinnka.keepalive.notify");
        intent.setClassName(activityInfo.packageName, activityInfo.name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("KeepAlive", "cannot wake " + activityInfo.packageName, e);
        }
    }
}
