package com.quatatec.cleanking.scheme.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.fragment.BaseBrowserFragment;
import com.quatatec.unitionadaction.webview.activity.WebPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityStackManager;
import unnamed.ClickThrottle;

@RunWith(RobolectricTestRunner.class)
public class DispatcherActivityTest {

    /** The stack and the click throttle are app-wide: forget the screens and clicks of earlier tests. */
    @Before
    public void freshApp() {
        for (android.app.Activity top; (top = ActivityStackManager.getTopActivity()) != null; ) {
            ActivityStackManager.removeActivity(top);
        }
        ClickThrottle.reset();
    }

    @Test
    public void deepLinkOpensMainAndTheRoutedWebPage() {
        // With no jumpType in the link, the jump route opens WebPageActivity rather than the H5
        // screen.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("cleanking://app/jump?h5_title=Offer&url=" + Uri.encode("https://example.com/ad")));
        // CATEGORY_BROWSABLE limits the query to activities the manifest lets a browser open, and
        // exactly one, DispatcherActivity, must claim the link.
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        assertEquals(1, handlers.size());
        assertEquals(DispatcherActivity.class.getName(), handlers.get(0).activityInfo.name);

        DispatcherActivity dispatcher = Robolectric.buildActivity(DispatcherActivity.class, link).setup().get();
        assertTrue(dispatcher.isFinishing());
        Map<String, Intent> started = new HashMap<>();
        // The started intents are drained into a map keyed by class name, so the check does not
        // depend on the order in which MainActivity and the web page were started; a later intent
        // for the same class would replace an earlier one.
        for (Intent i; (i = shadowOf(dispatcher).getNextStartedActivity()) != null; ) {
            started.put(i.getComponent().getClassName(), i);
        }
        assertNotNull(started.get(MainActivity.class.getName()));

        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class,
                started.get(WebPageActivity.class.getName())).setup().get();
        assertEquals("Offer", ((TextView) page.findViewById(R.id.web_page_title)).getText().toString());
        // The browser fragment sits in web_page_container, and the WebView shadow reports the last
        // url passed to loadUrl.
        BaseBrowserFragment browser = (BaseBrowserFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.web_page_container);
        assertEquals("https://example.com/ad", shadowOf(browser.getWebView()).getLastLoadedUrl());
    }
}
