/*
 * Reads the CHANNEL value from this app's manifest meta-data, falling back to the default whenever
 * it cannot.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.quatatec.cleanking.app.AppApplication;

/**
 * The distribution channel this build was packaged for: the manifest's "CHANNEL" meta-data, "official" when
 * the build names none.
 */
public final class ChannelProvider {
    static final String DEFAULT_CHANNEL = "official";

    private ChannelProvider() {
    }

    public static String getChannel() {
        AppApplication app = AppApplication.getInstance();
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none.
            String channel = info.metaData == null ? null : info.metaData.getString("CHANNEL");
            // An empty value falls back too; Bundle.getString returns null for a value that is not
            // a string, such as a purely numeric one, so that also falls back.
            return channel == null || channel.isEmpty() ? DEFAULT_CHANNEL : channel;
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if the app's own package is not found.
            return DEFAULT_CHANNEL;
        }
    }
}
