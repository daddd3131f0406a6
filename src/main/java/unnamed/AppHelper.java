/*
 * Holds process-wide app context and theme settings behind one lazily created singleton.
 * setApplication() must run before any resource, name or colour lookup, since each of those reads
 * the application field and throws NullPointerException while it is null. setConfig() is optional:
 * every colour getter falls back to the regular_theme_color resource when no ThemeConfig is set or
 * the chosen colour field is 0. The text getters return an empty string when there is no config.
 * Both setters return this, so they can be chained.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.comm.regular.R;

public class AppHelper {

    /**
     * Static, so the cached name is shared across the whole process rather than held per instance.
     */
    public static String appName;
    public ThemeConfig themeConfig=null;
    public Application application = null;

    /**
     * The holder class is initialised only on the first getInstance() call, and JVM class
     * initialisation makes that creation happen once even with concurrent callers.
     */
    private static class SingletonHolder {
        public static AppHelper INSTANCE = new AppHelper();
    }

    public static AppHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public float getDimension(int id) {
        return application.getResources().getDimension(id);
    }

    public AppHelper setConfig(ThemeConfig config) {
        this.themeConfig = config;
        return this;
    }

    public AppHelper setApplication(Application application) {
        this.application = application;
        return this;
    }

    public String getAppName() {
        // Null and empty both count as not cached, so an empty label is looked up again on every
        // call.
        if(!TextUtils.isEmpty(appName)) return appName;
        appName = loadAppName();
        return appName;
    }

    public Application getApplication() {
        return application;
    }

    public String getString(int id) {
        return application.getResources().getString(id);
    }

    public String loadAppName() {
        PackageManager pkgManager = null;
        ApplicationInfo appInfo = null;

        try {
            pkgManager = application.getApplicationContext().getPackageManager();
            appInfo = pkgManager.getApplicationInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return (String) pkgManager.getApplicationLabel(appInfo);
    }


    public int getPrimaryColor() {
        // Example: with a config whose primaryColor is 0, the middle branch resolves the default
        // regular_theme_color; a non-zero value is treated as a colour resource id and resolved
        // through ContextCompat.
        return themeConfig == null ? ContextCompat.getColor(application,
                R.color.regular_theme_color) : themeConfig.primaryColor == 0 ? ContextCompat
                .getColor(application,
                R.color.regular_theme_color) : ContextCompat
                .getColor(application, themeConfig.primaryColor);
    }

    public int getSecondaryColor(){
        return themeConfig == null ? ContextCompat.getColor(application,
                R.color.regular_theme_color) : themeConfig.secondaryColor == 0 ? ContextCompat
                .getColor(application,
                R.color.regular_theme_color) : ContextCompat
                .getColor(application, themeConfig.secondaryColor);
    }

    public int getColor(){
        return themeConfig == null ? ContextCompat.getColor(application,
                R.color.regular_theme_color) : themeConfig.color == 0 ? ContextCompat
                .getColor(application,
                R.color.regular_theme_color) : ContextCompat
                .getColor(application, themeConfig.color);
    }

    public String getTitle(){
        // Without a config this yields an empty string rather than null; with one, the config's
        // title is returned as stored.
        return themeConfig == null ? "" : themeConfig.title;
    }

    public String getSubtitle(){
        return themeConfig == null ? "" : themeConfig.subtitle;
    }

    public String getFooter(){
        return themeConfig == null ? "" : themeConfig.footer;
    }

    public int getAccentColor(){
        return themeConfig == null ? ContextCompat.getColor(application,
                R.color.regular_theme_color) : themeConfig.accentColor == 0 ?
                ContextCompat.getColor(application,
                        R.color.regular_theme_color) : ContextCompat
                .getColor(application,
                        themeConfig.accentColor);
    }


    public ThemeConfig getConfig() {
        return themeConfig;
    }

    public int getStatusColor(){
        return themeConfig == null ? ContextCompat.getColor(application,
                R.color.regular_theme_color) : themeConfig.statusColor == 0 ? ContextCompat
                .getColor(application,
                R.color.regular_theme_color) : ContextCompat
                .getColor(application, themeConfig.statusColor);
    }
}
