/*
 * Static accessors over one preferences store, with a singleton for the two instance methods. Each
 * cool-down is a timestamp key: markDone writes the current time and coolDownPassed compares the
 * time since then with COOL_DOWN_MS, so a key never written counts as due. The package-name sets
 * are read as fresh copies, changed and written back whole; result keys hold the last run's
 * numbers for the finish pages.
 */
package unnamed;

import android.provider.Settings;
import android.text.TextUtils;

import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.ui.main.bean.CountEntity;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The app's usage state in {@link PrefsStore}: when each function last ran (a function counts as
 * "unused" and may run again once {@link #COOL_DOWN_MS} has passed since then), the float window
 * permission, the software check ignore list, the speed-up's white list and the results of the last
 * clean, speed-up, cooling and APK check.
 */
public final class FloatPermissionUtils {
    /**
     * 3 * 60 * 1000 = 180000 ms, three minutes.
     */
    public static final long COOL_DOWN_MS = 3 * 60 * 1000L;
    /**
     * 86400000 ms, used to turn the virus kill time into whole days.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    private static final FloatPermissionUtils INSTANCE = new FloatPermissionUtils();

    private FloatPermissionUtils() {
    }

    public static FloatPermissionUtils getInstance() {
        return INSTANCE;
    }

    public int getInt(String key) {
        // A key never stored reads as 0.
        return PrefsStore.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        PrefsStore.putInt(key, value);
    }

    private static boolean coolDownPassed(String key) {
        // With nothing stored, the default 0 makes the elapsed time the whole current epoch time,
        // so the check is true. Example: last run at t gives false at t + 179999 and true at t +
        // 180000. A clock set back before t gives a negative difference, so the check stays false
        // until the clock passes t plus the cool-down.
        return System.currentTimeMillis() - PrefsStore.getLong(key, 0L) >= COOL_DOWN_MS;
    }

    private static void markDone(String key) {
        PrefsStore.putLong(key, System.currentTimeMillis());
    }

    public static boolean isFloatPermissionEnabled() {
        // Asks the system whether this app may draw overlays, independent of the flag the methods
        // below store.
        return Settings.canDrawOverlays(AppApplication.getInstance());
    }

    public static void setFloatPermissionEnabled(boolean enabled) {
        // Stores the user's answer only; the system setting is not changed.
        PrefsStore.putBoolean("float_permission_enabled", enabled);
    }

    /**
     * Whether the float window permission was last recorded as granted.
     */
    public static boolean hasPermission() {
        return PrefsStore.getBoolean("float_permission_enabled", false);
    }

    public static boolean canSpeedUp() {
        // True once three minutes have passed since saveSpeedUpTime, or if it never ran.
        return coolDownPassed("speed_up_time");
    }

    public static boolean isOneKeySpeedUnused() {
        // Same answer as canSpeedUp.
        return canSpeedUp();
    }

    public static void saveSpeedUpTime() {
        markDone("speed_up_time");
    }

    /**
     * The share of memory in use, in percent, that the last speed-up left.
     */
    public static void saveSpeedUpMemoryPercent(int percent) {
        PrefsStore.putInt("speed_up_memory_percent", percent);
    }

    /**
     * -1 before the first speed-up.
     */
    public static int getSpeedUpMemoryPercent() {
        return PrefsStore.getInt("speed_up_memory_percent", -1);
    }

    /**
     * Package names the speed-up leaves alone (its white list); a new set each call.
     */
    public static HashSet<String> getWhiteList() {
        return packages("speed_up_white_list");
    }

    /**
     * Puts an app on the speed-up's white list, or takes it off.
     */
    public static void setWhiteListed(String packageName, boolean whiteListed) {
        setListed("speed_up_white_list", packageName, whiteListed);
    }

    /** A stored set of package names; a new set each call, so callers may change it. */
    private static HashSet<String> packages(String key) {
        // The copy matters because a set returned by SharedPreferences must not be modified in
        // place; a missing key gives an empty set.
        return new HashSet<>(PrefsStore.prefs().getStringSet(key, new HashSet<>()));
    }

    private static void setListed(String key, String packageName, boolean listed) {
        HashSet<String> names = packages(key);
        // Adding a present name or removing an absent one leaves the set as it was, yet it is
        // still written back.
        if (listed) {
            names.add(packageName);
        } else {
            names.remove(packageName);
        }
        // apply writes the whole set back and saves it to disk asynchronously.
        PrefsStore.prefs().edit().putStringSet(key, names).apply();
    }

    public static boolean canVirusKill() {
        return coolDownPassed("virus_kill_time");
    }

    public static void saveVirusKillTime() {
        markDone("virus_kill_time");
    }

    public static boolean isKillVirusUnused() {
        // Same answer as canVirusKill.
        return canVirusKill();
    }

    /**
     * Whole days since the last virus kill; 0 when none was recorded.
     */
    public static int getDaysSinceVirusKill() {
        long last = PrefsStore.getLong("virus_kill_time", 0L);
        // A stored 0 means never, not the epoch; integer division floors, so 47 hours since the
        // last kill gives 1.
        return last == 0L ? 0 : (int) ((System.currentTimeMillis() - last) / DAY_MS);
    }

    public static boolean isPowerSavingUnused() {
        // Same three-minute cool-down, on the power_saving_time key.
        return coolDownPassed("power_saving_time");
    }

    /**
     * Minutes of battery time the last power saving gained.
     */
    public static int getExtendedMinutes() {
        return PrefsStore.getInt("power_saving_minutes", 0);
    }

    /**
     * A junk clean is due; {@link #saveCleanTime()} records that one ran.
     */
    public static boolean needJunkClean() {
        return coolDownPassed("clean_time");
    }

    public static void saveCleanTime() {
        markDone("clean_time");
    }

    public static void saveCleanedBytes(long bytes) {
        // The raw byte count; the formatted size is kept apart under cleaned_size.
        PrefsStore.putLong("cleaned_bytes", bytes);
    }

    public static void saveCleanedSize(String size) {
        PrefsStore.putString("cleaned_size", size);
    }

    /** The formatted size the last junk clean removed, for its finish page. */
    public static String getCleanedSize() {
        // An empty string before the first stored clean.
        return PrefsStore.getString("cleaned_size", "");
    }

    /**
     * A phone cooling is due; {@link #saveCoolingTime()} records that one ran.
     */
    public static boolean needCooling() {
        return coolDownPassed("cooling_time");
    }

    public static void saveCoolingTime() {
        markDone("cooling_time");
    }

    public static void setCoolingFinished(boolean finished) {
        PrefsStore.putBoolean("cooling_finished", finished);
    }

    public static void setCoolingTip(int tip) {
        PrefsStore.putInt("cooling_tip", tip);
    }

    /** Degrees the last cooling lowered the temperature by, for its finish page. */
    public static int getCoolingTip() {
        return PrefsStore.getInt("cooling_tip", 0);
    }

    /**
     * A software check is due, so the check page starts scanning at once;
     * {@link #clearCheckState()} records that one found nothing.
     */
    public static boolean needSoftCheck() {
        return coolDownPassed("soft_check_time");
    }

    public static void clearCheckState() {
        // Writes the soft check timestamp, starting the cool-down that needSoftCheck tests.
        markDone("soft_check_time");
    }

    /**
     * Package names the software check skips; a new list each call, so callers may add to it.
     */
    public static ArrayList<String> getIgnoreList() {
        // Copied from a set, so the order of the names is not defined and no name appears twice.
        return new ArrayList<>(packages("soft_check_ignore"));
    }

    /**
     * Puts an app on the software check's ignore list (the ignore button of a risky app).
     */
    public static void addIgnore(String packageName) {
        // Adding a name already listed changes nothing.
        setListed("soft_check_ignore", packageName, true);
    }

    public static void saveApkNum(int num) {
        PrefsStore.putInt("apk_num", num);
    }

    /** APK files the last install package check left, for its finish page. */
    public static int getApkNum() {
        return PrefsStore.getInt("apk_num", 0);
    }

    /**
     * An install package check is due; {@link #saveApkCleanTime()} records that one ran.
     */
    public static boolean needApkCheck() {
        return coolDownPassed("apk_clean_time");
    }

    public static void saveApkCleanTime() {
        markDone("apk_clean_time");
    }

    /**
     * The junk total of the last scan (stored by the scan result as "mkv_key_scan_data", e.g. "12.5MB") without
     * its unit; null before the first scan.
     */
    public static CountEntity getCountEntity() {
        // Read straight from the preferences object; a missing key gives null, and a null or empty
        // value returns null.
        String total = PrefsStore.prefs().getString("mkv_key_scan_data", null);
        if (TextUtils.isEmpty(total)) {
            return null;
        }
        int end = total.length();
        // Trailing letters are cut, e.g. "12.5MB" becomes "12.5" and "300KB" becomes "300"; a
        // space before the unit stays, and an all-letter value becomes empty.
        while (end > 0 && Character.isLetter(total.charAt(end - 1))) {
            end--;
        }
        return new CountEntity(total.substring(0, end));
    }

    /**
     * The battery's remaining use time beyond {@link BatteryTimeEstimator#restHour}'s whole hours, in
     * minutes (the battery page shows it after the hours).
     */
    public static int restSeconds() {
        // Minutes modulo 60 keep the part below a whole hour, e.g. 135 minutes gives 15.
        return BatteryTimeEstimator.getInstance().getRestMinutes(AppApplication.getInstance()) % 60;
    }
}
