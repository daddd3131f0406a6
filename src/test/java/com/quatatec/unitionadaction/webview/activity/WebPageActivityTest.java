/*
 * Tests WebPageActivity opened with a webview_url extra: the back button finishes it, and the
 * JavaScript bridge that BaseBrowserFragment registers on its WebView under "SdkJsInterface"
 * answers install queries. It answers by loading a javascript: URL whose argument is 1 or 0.
 * setup() drives the activity through create, start and resume, so the fragment and its WebView
 * exist before any test runs.
 */
package com.quatatec.unitionadaction.webview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.fragment.BaseBrowserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {
    private WebPageActivity page;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("webview_url", "https://example.com/ad");
        page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
    }

    @Test
    public void backButtonLeavesThePage() {
        page.findViewById(R.id.web_page_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void installQueryIsAnsweredWithOneForAnInstalledPackageElseZero() {
        // The fragment is looked up by its container id; the cast fails if some other fragment
        // occupies that container.
        WebView webView = ((BaseBrowserFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.web_page_container)).getWebView();
        BaseBrowserFragment.SdkJsInterface js =
                (BaseBrowserFragment.SdkJsInterface) shadowOf(webView).getJavascriptInterface("SdkJsInterface");

        // The app's own package is always registered with Robolectric's package manager, so this
        // query must answer 1.
        js.CheckInstall(page.getPackageName());
        // The looper is idled before the last URL is read, so a reply posted to the main thread
        // has already reached the WebView.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:CheckInstall_Return(1)", shadowOf(webView).getLastLoadedUrl());

        // No package by this name is registered, so the answer is 0.
        js.CheckInstall("com.example.not.installed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:CheckInstall_Return(0)", shadowOf(webView).getLastLoadedUrl());
    }
}
