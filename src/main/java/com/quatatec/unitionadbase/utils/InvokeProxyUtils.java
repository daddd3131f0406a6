/*
 * Forwards the ad modules' requests into the host app: lock screen operation ads go through the
 * app's limited request entry, tagged with one fixed position code, and web pages are built as the
 * app's browser fragment.
 */
package com.quatatec.unitionadbase.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.ui.main.fragment.BaseBrowserFragment;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;

/**
 * The ad modules' way into the app: an operation slot's ad through the app's ad door, and a web page.
 */
public final class InvokeProxyUtils {
    /** The position code the lock screen's operation slots are shown for. */
    public static final String LOCK_OPERATION_POSITION = "page_lock_screen_news_operation";

    private InvokeProxyUtils() {
    }

    /** Loads the ad; it shows in the callback's container when one is set. */
    public static void loadAd(String adId, AbsAdBusinessCallback callback) {
        // Every call uses the same position code, so all operation slots are requested under one
        // position whatever their ad id.
        MidasRequesCenter.requestAndShowAdLimit(AppApplication.getInstance(), adId, LOCK_OPERATION_POSITION, callback);
    }

    /** A page that loads the URL. */
    public static Fragment openWebView(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", url);
        bundle.putString("activity_title", title);
        BaseBrowserFragment fragment = new BaseBrowserFragment();
        // The fragment is returned unattached; the caller adds it to its own page.
        fragment.setArguments(bundle);
        return fragment;
    }
}
