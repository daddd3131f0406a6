package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Reads the battery state from the sticky battery broadcast.
 */
public final class BatteryTimeEstimator {
    private static final BatteryTimeEstimator INSTANCE = new BatteryTimeEstimator();

    private BatteryTimeEstimator() {
    }

    public static BatteryTimeEstimator getInstance() {
        return INSTANCE;
    }

    /** Battery level in percent, or -1 when the system reports none. */
    public int getBatteryLevel(Context context) {
        Intent battery = context.getApplicationContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    public int getElectric(Context context) {
        return getBatteryLevel(context);
    }
}
