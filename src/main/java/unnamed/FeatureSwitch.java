/*
 * Singleton that reads one boolean from the app's private shared preferences on every call, so a
 * newly stored config applies at once.
 */
package unnamed;

import android.content.Context;

import com.quatatec.cleanking.app.AppApplication;

/**
 * The app's keep-alive switch: on unless the backend's app config "keep_alive_disabled" is on (the splash
 * stores the app configs through AdConfigManager).
 */
public final class FeatureSwitch {
    private static final FeatureSwitch INSTANCE = new FeatureSwitch();

    private FeatureSwitch() {
    }

    public static FeatureSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        // A missing key reads as false, so the switch stays on until the flag is stored as true.
        return !AppApplication.getInstance().getSharedPreferences(AdConfigManager.FILE, Context.MODE_PRIVATE)
                .getBoolean("keep_alive_disabled", false);
    }
}
