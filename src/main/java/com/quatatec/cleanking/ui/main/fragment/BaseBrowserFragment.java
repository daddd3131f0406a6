/*
 * Hosts a WebView built in code rather than inflated. JavaScript is enabled and an SdkJsInterface
 * bound to this fragment is added before the URL loads, so the page can call it from its first
 * script. A call from the page lands in SdkJsInterface.CheckInstall, which posts a
 * PackageInstallCheckTask to the WebView for the reply.
 */
package com.quatatec.cleanking.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import unnamed.PackageInstallCheckTask;

/**
 * A WebView that loads the argument webview_url and offers the page SdkJsInterface under the
 * name "SdkJsInterface".
 */
public class BaseBrowserFragment extends Fragment {
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new SdkJsInterface(this), "SdkJsInterface");
        // Missing arguments or an empty URL leave the WebView blank instead of failing.
        String url = getArguments() == null ? null : getArguments().getString("webview_url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /**
     * Null until onCreateView has run.
     */
    public WebView getWebView() {
        return webView;
    }

    /**
     * Called by the page's script on a background thread; the answer goes back on the WebView's thread.
     */
    public static class SdkJsInterface {
        public final BaseBrowserFragment browserFragment;

        public SdkJsInterface(BaseBrowserFragment browserFragment) {
            this.browserFragment = browserFragment;
        }

        /**
         * The page's install query; the page gets CheckInstall_Return(1) or CheckInstall_Return(0).
         */
        @JavascriptInterface
        public void CheckInstall(String packagename) {
            // Posting needs the view to be built already. The task is given this interface and the
            // package name.
            browserFragment.getWebView().post(new PackageInstallCheckTask(this, packagename));
        }
    }
}
