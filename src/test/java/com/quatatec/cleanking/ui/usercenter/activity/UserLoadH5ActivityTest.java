/*
 * Opens the user center's web page screen from the mine tab's body-data entry. The tests check its
 * title, the URL its browser fragment loads from the backend rule's server, its help and back
 * buttons, and its no-network panel. bodyDataPage() drives the main activity only to capture the
 * start intent, which each test then feeds to a freshly built UserLoadH5Activity. loadedUrl()
 * reads what the shadow WebView was last asked to load.
 */
package com.quatatec.cleanking.ui.usercenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.QuestionReportActivity;
import com.quatatec.cleanking.ui.main.fragment.BaseBrowserFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class UserLoadH5ActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // lets Butter Knife's debounced clicks take taps again, for the next test
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /** The mine tab's body-data entry opens its web page. */
    private Intent bodyDataPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mine).performClick();
        // Lets the tab switch finish so the mine page's entry view exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.body_data_ll).performClick();
        // The intent is only recorded, not launched, so the caller builds the page from it.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String loadedUrl(UserLoadH5Activity page) {
        BaseBrowserFragment browser = (BaseBrowserFragment) page.getSupportFragmentManager().findFragmentById(R.id.webFragment);
        // Null when no browser fragment was added, and also when the fragment's WebView was never
        // asked to load anything.
        return browser == null ? null : shadowOf(browser.getWebView()).getLastLoadedUrl();
    }

    @Test
    public void mineEntryOpensItsWebPageUnderItsTitle() {
        UserLoadH5Activity page = Robolectric.buildActivity(UserLoadH5Activity.class, bodyDataPage()).setup().get();
        assertEquals("身体数据", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The page URL is the backend server's base URL plus h5/body_data, so it points at the
        // test server.
        assertEquals(backend.server.url() + "h5/body_data", loadedUrl(page));

        page.findViewById(R.id.img_help).performClick();
        assertEquals(QuestionReportActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Back must finish the page rather than start anything.
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutNetworkTheErrorPanelShowsAndItsTapRetries() {
        // The intent is taken while the network is still up, so only the web page is built without
        // one.
        Intent intent = bodyDataPage();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back for the retry.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        UserLoadH5Activity page = Robolectric.buildActivity(UserLoadH5Activity.class, intent).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_net_error).getVisibility());
        // No network means no load: the error panel shows in place of the web content.
        assertNull(loadedUrl(page));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Tapping the panel retries; with the network back, it hides and the same URL is loaded.
        page.findViewById(R.id.layout_net_error).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.layout_net_error).getVisibility());
        assertEquals(backend.server.url() + "h5/body_data", loadedUrl(page));
    }
}
