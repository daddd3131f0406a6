package com.quatatec.cleanking.scheme.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quatatec.cleanking.ui.tool.qq.activity.QQCleanHomeActivity;
import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity;
import com.quatatec.cleanking.ui.viruscenter.VirusHomeActivity;
import com.quatatec.unitionadaction.webview.activity.WebPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SchemeHandler;

@RunWith(RobolectricTestRunner.class)
public class DispatcherControllerTest {
    private Activity from;

    @Before
    public void setUp() {
        // Each test gets a fresh source activity, so its shadow holds only the intents that test
        // starts.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** dispatched: what dispatch answers, or null where no caller reads it (the /native routes). */
    private Intent route(String link, Boolean dispatched) {
        boolean answer = SchemeHandler.handle(from, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        if (dispatched != null) {
            assertEquals(dispatched, answer);
        }
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void jumpOpensTheH5ScreenForJumpTypeOneElseTheWebPage() {
        // The target url is percent-encoded so that its own ? and = stay inside the url parameter;
        // both routes must pass it on decoded.
        String url = Uri.encode("https://example.com/ad?id=7");
        // jumpType=1 opens UserLoadH5Activity with the decoded url, with h5_title as
        // activity_title, and with NoTitle false.
        Intent h5 = route("cleanking://app/jump?jumpType=1&h5_title=News&url=" + url, true);
        assertEquals(UserLoadH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://example.com/ad?id=7", h5.getStringExtra("webview_url"));
        assertEquals("News", h5.getStringExtra("activity_title"));
        assertFalse(h5.getBooleanExtra("NoTitle", true));

        // Without jumpType=1 the link opens WebPageActivity; is_no_title=1 sets NoTitle true, and
        // with no h5_title no activity_title extra is added.
        Intent page = route("cleanking://app/jump?is_no_title=1&url=" + url, true);
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/ad?id=7", page.getStringExtra("webview_url"));
        assertFalse(page.hasExtra("activity_title"));
        assertTrue(page.getBooleanExtra("NoTitle", false));
    }

    @Test
    public void nativeOpensARegisteredScreenByNameAndNoParamsOneByClass() {
        // Query parameters other than name reach the started intent as string extras, while name
        // itself does not.
        Intent byName = route("cleanking://app/native?name=VirusHomeActivity&from=push", null);
        assertEquals(VirusHomeActivity.class.getName(), byName.getComponent().getClassName());
        assertEquals("push", byName.getStringExtra("from"));
        assertFalse(byName.hasExtra("name"));

        // a_name is taken relative to the UI package, so viruscenter.VirusHomeActivity resolves to
        // the same VirusHomeActivity class.
        Intent byClass = route("cleanking://app/native_no_params?a_name=viruscenter.VirusHomeActivity", null);
        assertEquals(VirusHomeActivity.class.getName(), byClass.getComponent().getClassName());
    }

    @Test
    public void noParamsOpensOnlyAScreenOfTheManifest() {
        Intent qq = route("cleanking://app/native_no_params?a_name=tool.qq.activity.QQCleanHomeActivity", null);
        assertEquals(QQCleanHomeActivity.class.getName(), qq.getComponent().getClassName());
        // a class of the UI package that is no screen of the manifest
        assertNull(route("cleanking://app/native_no_params?a_name=securitycenter.VirusHomeFragment", false));
    }

    @Test
    public void unknownRoutesNamesAndForeignLinksOpenNothing() {
        // Each of these starts nothing and dispatch answers false: an unknown path, an
        // unregistered screen name, an unknown class, and a scheme other than cleanking.
        assertNull(route("cleanking://app/unknown?name=VirusHomeActivity", false));
        assertNull(route("cleanking://app/native?name=NoSuchScreen", false));
        assertNull(route("cleanking://app/native_no_params?a_name=NoSuchScreen", false));
        assertNull(route("otherapp://app/jump?url=x", false));
    }
}
