/*
 * A single shared instance reads the battery level from the sticky battery broadcast. It estimates
 * the minutes left from BatteryInfoReader's capacity and level and the system's average current.
 * It also works out memory use from ActivityManager, where getCleanedMemoryPercent prefers the
 * percentage stored by FloatPermissionUtils.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.quatatec.cleanking.app.AppApplication

/**
 * Reads the battery state from the sticky battery broadcast, and how long the charge left lasts;
 * also the share of memory in use, for the home page's speed-up card.
 */
class BatteryTimeEstimator private constructor() {

    /** Battery level in percent, or -1 when the system reports none. */
    fun getBatteryLevel(context: Context): Int {
        // A null receiver returns the last battery intent without registering anything; a null
        // result means no level.
        val battery = context.applicationContext
            .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Scaled to percent with integer division: level 37 of scale 50 gives 74, and a missing
        // level or a non-positive scale gives -1.
        return if (level < 0 || scale <= 0) -1 else level * 100 / scale
    }

    fun getElectric(context: Context): Int = getBatteryLevel(context)

    /**
     * Minutes the battery lasts at the present draw: the charge left (design capacity times level)
     * over the average battery current, or over [TYPICAL_DRAW_MA] when the system reports none.
     */
    fun getRestMinutes(context: Context): Int {
        val reader = BatteryInfoReader(context)
        // A capacity of 4000 mAh at 50 percent gives 2000 mAh; an unknown capacity of 0 makes the
        // result 0 minutes.
        val leftMah = reader.getTotalCapacity() * reader.getLevelPercent() / 100
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        val microAmps = if (manager == null) 0 else Math.abs(manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE))
        val drawMa = if (microAmps > 0) microAmps / 1000.0 else TYPICAL_DRAW_MA
        // 2000 mAh over 500 mA gives 240 minutes; with no current reading, 2000 over 300 gives
        // 400.
        return (leftMah / drawMa * 60).toInt()
    }

    /** Whole hours of [getRestMinutes]. */
    fun restHour(context: Context): Int = getRestMinutes(context) / 60

    /** The share of memory in use, in percent (0 when the system reports no total). */
    fun getMemoryPercent(): Int {
        val manager = AppApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        // 8 GB total with 2 GB available gives 75; the long arithmetic before toInt keeps the
        // product from overflowing.
        return if (info.totalMem <= 0) 0 else ((info.totalMem - info.availMem) * 100 / info.totalMem).toInt()
    }

    /** The share in use that the last speed-up left; the present reading before the first one. */
    fun getCleanedMemoryPercent(): Int {
        val left = FloatPermissionUtils.getSpeedUpMemoryPercent()
        // A negative stored value means no speed-up has saved one yet.
        return if (left < 0) getMemoryPercent() else left
    }

    companion object {
        /** The draw assumed when the system reports no battery current, in mA. */
        private const val TYPICAL_DRAW_MA = 300.0
        /**
         * One shared instance, which holds no state.
         */
        private val INSTANCE = BatteryTimeEstimator()

        @JvmStatic
        fun getInstance(): BatteryTimeEstimator = INSTANCE
    }
}
