/*
 * Link helpers. canDispatch filters raw link strings by scheme and host. The start methods open a
 * given screen from an activity and pass it a prepared extras Bundle.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity;
import com.quatatec.unitionadaction.webview.activity.WebPageActivity;

/**
 * Opens the screens that the app's deep links name. The app's links are cleanking://app/..., as
 * DispatcherActivity's intent filter in the manifest declares.
 */
public final class SchemeRouter {
    public static final String SCHEME = "cleanking";
    public static final String HOST = "app";

    private SchemeRouter() {
    }

    /**
     * True for a link of the app's own scheme and host.
     */
    public static boolean canDispatch(String uriSource) {
        Uri uri = Uri.parse(uriSource);
        return SCHEME.equals(uri.getScheme()) && HOST.equals(uri.getHost());
    }

    /**
     * The app's own H5 screen, which reads webview_url, activity_title and NoTitle.
     */
    public static void startWebActivity(Activity from, Bundle bundle) {
        startActivity(from, UserLoadH5Activity.class, bundle);
    }

    /**
     * The web page screen, which reads the same extras.
     */
    public static void startWebPage(Activity from, Bundle bundle) {
        startActivity(from, WebPageActivity.class, bundle);
    }

    public static void startActivity(Activity from, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(from, cls);
        intent.putExtras(bundle);
        // Because from is an Activity, the new screen joins the caller's task and needs no
        // new-task flag.
        from.startActivity(intent);
    }
}
