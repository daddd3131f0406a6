package unnamed;

import android.content.Context;

/**
 * The battery's design capacity (mAh, from the system power profile; 0 when unknown) and its
 * current level in percent.
 */
public final class BatteryInfoReader {
    private final Context context;

    public BatteryInfoReader(Context context) {
        this.context = context;
    }

    public double getTotalCapacity() {
        try {
            Object profile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(context);
            return (double) profile.getClass().getMethod("getBatteryCapacity").invoke(profile);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    public double getLevelPercent() {
        return Math.max(0, BatteryTimeEstimator.getInstance().getBatteryLevel(context));
    }
}
