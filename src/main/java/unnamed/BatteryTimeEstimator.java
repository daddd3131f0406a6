package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Reads the battery state from the sticky battery broadcast, and how long the charge left lasts.
 */
public final class BatteryTimeEstimator {
    /** The draw assumed when the system reports no battery current, in mA. */
    private static final double TYPICAL_DRAW_MA = 300;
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

    /**
     * Minutes the battery lasts at the present draw: the charge left (design capacity times level)
     * over the average battery current, or over {@link #TYPICAL_DRAW_MA} when the system reports none.
     */
    public int getRestMinutes(Context context) {
        BatteryInfoReader reader = new BatteryInfoReader(context);
        double leftMah = reader.getTotalCapacity() * reader.getLevelPercent() / 100;
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int microAmps = manager == null ? 0 : Math.abs(manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE));
        double drawMa = microAmps > 0 ? microAmps / 1000.0 : TYPICAL_DRAW_MA;
        return (int) (leftMah / drawMa * 60);
    }

    /** Whole hours of {@link #getRestMinutes}. */
    public int restHour(Context context) {
        return getRestMinutes(context) / 60;
    }
}
