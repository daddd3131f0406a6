package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.quatatec.cleanking.app.AppApplication;
import com.google.gson.Gson;
import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.ui.main.bean.ConfigList;
import com.quatatec.cleanking.ui.main.bean.InsertAdSwitchInfoList;
import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;

/**
 * The ad configuration, read from the SharedPreferences file {@value #FILE}. A slot is a page code
 * plus a position code; its position code is "page_position" (as SplashADPresenter builds it), and
 * its ad id is stored under that key. A slot is enabled when it has an ad id and ads are not
 * switched off ("ads_disabled"). "audit_mode" hides the coin and news features.
 */
public final class AdConfigManager {
    static final String FILE = "ad_config";
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public static AdConfigManager get() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean isAdDisabled() {
        return prefs().getBoolean("ads_disabled", false);
    }

    public boolean isAuditMode() {
        return prefs().getBoolean("audit_mode", false);
    }

    public boolean shouldHideCards() {
        return isAuditMode();
    }

    public String getPositionCode(String page, String position) {
        return page + "_" + position;
    }

    public String getAdId(String page, String position) {
        return prefs().getString(getPositionCode(page, position), "");
    }

    public boolean isEnabled(String page, String position) {
        return !isAdDisabled() && !TextUtils.isEmpty(getAdId(page, position));
    }

    public boolean isConfigEnabled(String page, String position) {
        return isEnabled(page, position);
    }

    public boolean isAdEnabled(String page, String position) {
        return isEnabled(page, position);
    }

    public boolean isAdOpen(String page, String position) {
        return isEnabled(page, position);
    }

    public String getConfig(String page, String position) {
        return getAdId(page, position);
    }

    public String getAdPositionCode(String page, String position) {
        return getAdId(page, position);
    }

    public String getPositionId(String page, String position) {
        return getAdId(page, position);
    }

    public String getConfigValue(String page, String position) {
        return getPositionCode(page, position);
    }

    public String getAdPositionLimit(String page, String position) {
        return getPositionCode(page, position);
    }

    public String getChannelId(String page, String position) {
        return getPositionCode(page, position);
    }

    public String getSourceId(String page, String position) {
        return getPositionCode(page, position);
    }

    public String getAdCode(String page, String position) {
        return getPositionCode(page, position);
    }

    /** Loads the first ad of a page ahead of its showing, when it has an ad id and a screen is open. */
    public void preloadAd(String page) {
        String adId = getAdId(page, "advert_position_advert1");
        Activity top = ActivityStackManager.getTopActivity();
        if (!TextUtils.isEmpty(adId) && top != null) {
            MidasRequesCenter.preloadAd(top, adId);
        }
    }

    /**
     * Records in the log that a finish page was reached from the given page.
     */
    public void trackPage(String page) {
        Log.i("AdConfigManager", "page " + page);
    }

    /** Stores each app config under its type as on (state 1) or off, e.g. "ads_disabled". */
    public void saveConfigList(ConfigList configList) {
        if (configList.data == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs().edit();
        for (ConfigList.AppConfig config : configList.data) {
            editor.putBoolean(config.type, config.state == 1);
        }
        editor.apply();
    }

    /** Stores the ad id of each open slot under its position code; a closed slot loses its ad id. */
    public void saveSwitchInfoList(SwitchInfoList switchInfoList) {
        if (switchInfoList.data == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs().edit();
        for (SwitchInfoList.DataBean bean : switchInfoList.data) {
            String key = getPositionCode(bean.getConfigKey(), bean.getAdvertPosition());
            if (bean.isOpen()) {
                editor.putString(key, bean.getAdvertId());
            } else {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** While the app is under app-store review, "audit_mode" is on. */
    public void saveAuditMode(boolean inReview) {
        prefs().edit().putBoolean("audit_mode", inReview).apply();
    }

    /** Stores the switches of the pages shown over other apps, read back by getSwitchInfo. */
    public void saveInsertAdSwitchInfoList(InsertAdSwitchInfoList switchInfoList) {
        if (switchInfoList.data == null) {
            return;
        }
        prefs().edit().putString("insert_ad_switches", new Gson().toJson(switchInfoList.data)).apply();
    }

    /** The switch of the page (configKey), or null when none was saved. */
    public InsertAdSwitchInfoList.DataBean getSwitchInfo(String configKey) {
        String saved = prefs().getString("insert_ad_switches", null);
        if (saved == null) {
            return null;
        }
        for (InsertAdSwitchInfoList.DataBean bean : new Gson().fromJson(saved, InsertAdSwitchInfoList.DataBean[].class)) {
            if (configKey.equals(bean.getConfigKey())) {
                return bean;
            }
        }
        return null;
    }
}
