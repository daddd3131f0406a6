/*
 * Reads battery facts for a context. Capacity comes by reflection on a hidden system class and the
 * level through BatteryTimeEstimator; health, temperature, voltage and technology come from the
 * sticky battery broadcast. Every call reads afresh, and nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The battery's design capacity (mAh, from the system power profile; 0 when unknown) and its
 * current level in percent; health, temperature, voltage and technology as the sticky battery
 * broadcast reports them.
 */
public final class BatteryInfoReader {
    private final Context context;

    public BatteryInfoReader(Context context) {
        this.context = context;
    }

    public double getTotalCapacity() {
        try {
            // The reflection runs on each call; a missing class, a blocked hidden API or a failing
            // call lands in the catch.
            Object profile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(context);
            // invoke returns an Object that is unboxed as a Double; any other type throws
            // ClassCastException, which the catch also turns into 0.
            return (double) profile.getClass().getMethod("getBatteryCapacity").invoke(profile);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    public double getLevelPercent() {
        // getBatteryLevel gives -1 when no level is known, and the max turns that into 0.
        return Math.max(0, BatteryTimeEstimator.getInstance().getBatteryLevel(context));
    }

    public int electricity() {
        // Drops any fraction; the level is already a whole percent, so 74.0 gives 74.
        return (int) getLevelPercent();
    }

    public double totalCapacity() {
        return getTotalCapacity();
    }

    /** One of BatteryManager's BATTERY_HEALTH_* values; BATTERY_HEALTH_UNKNOWN when none is reported. */
    public int health() {
        return battery().getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
    }

    /** Degrees Celsius (the broadcast reports tenths of a degree). */
    public float temperature() {
        // A reading of 312 gives 31.2; a missing extra gives 0.
        return battery().getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    /** Millivolts. */
    public int voltage() {
        return battery().getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
    }

    /** E.g. "Li-ion"; empty when none is reported. */
    public String technology() {
        String technology = battery().getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        return technology == null ? "" : technology;
    }

    /** The last battery broadcast, or an empty intent when the system has sent none. */
    private Intent battery() {
        Intent battery = context.getApplicationContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // An empty intent makes every getter fall back to its default.
        return battery == null ? new Intent() : battery;
    }
}
