/*
 * Exercises the lock screen's news feed fragment inside the lock activity, with a backend rule
 * answering its requests. Each test starts the lock page as the lock broadcast would, then reads
 * the fragment from its container. The tests cover paging, refresh, the clock, the rotating
 * hot-word hint, ad rows, the empty-page retry, the search page and the operation slots. The
 * computation scheduler is swapped for a TestScheduler, so the hot-word tick only moves when the
 * test advances it. The activity stack and the static ad config are cleared before each test.
 */
package com.quatatec.unitionadaction.lock.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.AppActivity;
import com.quatatec.cleanking.ui.lockscreen.midas.MidasLockActivity;
import com.quatatec.unitionadaction.lock.R;
import com.quatatec.unitionadaction.lock.cpu.NativeCPUView;
import com.quatatec.unitionadaction.webview.activity.WebPageActivity;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadproxy.MidasAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.BackendRule;
import unnamed.ActivityStackManager;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class LockCategoryFragmentTest {
    /**
     * JUnit gives each test its own rule instance, whose server answers the page's requests; the
     * last test changes its operation config midway.
     */
    @Rule
    public final BackendRule backend = new BackendRule();
    /** The page's four-second tick runs on this clock. */
    private TestScheduler clock;

    @Before
    public void setUp() throws Exception {
        clock = new TestScheduler();
        // Installed before any page is built, so intervals the page creates run on this clock
        // instead of real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Pops activities left on the app's own stack by earlier tests until the top is null, so
        // each lock page starts from an empty stack.
        for (android.app.Activity top; (top = ActivityStackManager.getTopActivity()) != null; ) {
            ActivityStackManager.removeActivity(top);
        }
        // Drops any ad config held statically from an earlier test; it is cleared again after each
        // test.
        GlobalConstants.sAdConfig = null;
    }

    @After
    public void tearDown() {
        // reset() removes every RxJava hook, the computation handler included, so the fake clock
        // does not outlive the test.
        RxJavaPlugins.reset();
        GlobalConstants.sAdConfig = null;
    }

    /** The lock page as the lock broadcast starts it. */
    private static ActivityController<MidasLockActivity> lockPage() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), MidasLockActivity.class.getName())
                .putExtra("oaid", "oaid-of-this-device");
        ActivityController<MidasLockActivity> page = Robolectric.buildActivity(MidasLockActivity.class, intent).setup();
        // Runs the fragment setup and first feed load posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static LockCategoryFragment feed(MidasLockActivity page) {
        return (LockCategoryFragment) page.getSupportFragmentManager().findFragmentById(R.id.midas_lock_screen_container);
    }

    private static void scrollToEnd(LockCategoryFragment feed) {
        // Scrolling to the last item makes the page ask for more; 100 ms of looper time then lets
        // that load and the adapter update land.
        feed.mXRecyclerView.scrollToPosition(feed.mNewsAdapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls up to 250 times with a real 20 ms sleep each, about five seconds in all, and idles
        // the main looper each round, because the awaited result comes from work outside the main
        // looper. The final assert names what never arrived.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected means a Wi-Fi network in the CONNECTED state; disconnected means no active
        // network at all.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void feedShowsItsFirstPageAndPagesOnToTheEndWhileTheClockAndHotWordsRun() {
        MidasLockActivity page = lockPage().get();
        LockCategoryFragment feed = feed(page);
        // The first page holds 8 items.
        assertEquals(8, feed.mNewsAdapter.getItemCount());
        assertFalse(feed.mSwipeRefreshLayout.isRefreshing());
        // The date line uses the fragment's own month format for today.
        assertEquals(feed.monthFormat.format(new java.util.Date()), feed.mDateTv.getText().toString());
        // The time text is cleared so only the tick broadcast can fill it again.
        feed.mTimeTv.setText("");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(feed.mTimeTv.getText().toString().isEmpty());

        // the first hot word is the search box's hint, and every four seconds the next one
        assertEquals("手机", feed.tvKeyWord.getHint().toString());
        // Moving the fake clock four seconds fires one tick; the hint changes to the next hot word
        // once its posted update runs.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("天气", feed.tvKeyWord.getHint().toString());

        scrollToEnd(feed);
        // Paging adds 8 to reach 16, then only 4 more to reach 20; later scrolls add nothing, and
        // the page index stays at 4.
        assertEquals(16, feed.mNewsAdapter.getItemCount());
        scrollToEnd(feed);
        assertEquals(20, feed.mNewsAdapter.getItemCount());
        scrollToEnd(feed);
        scrollToEnd(feed);
        assertEquals(20, feed.mNewsAdapter.getItemCount());
        assertEquals(4, feed.mCurrentPageIndex);

        // pulling down starts over from the first page
        feed.mSwipeRefreshLayout.setRefreshing(true);
        // Refreshing was switched on first so the check below shows the refresh itself switched it
        // off. The listener is called directly instead of simulating the swipe.
        new unnamed.RefreshListener(feed).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, feed.mNewsAdapter.getItemCount());
        assertFalse(feed.mSwipeRefreshLayout.isRefreshing());
    }

    /** The page's view is dropped and made again (detach, attach) while the page itself lives on. */
    private static void remakeView(MidasLockActivity page, LockCategoryFragment feed) {
        // Detach destroys the fragment's view and attach creates a new one; commitNow makes each
        // happen before the next line.
        page.getSupportFragmentManager().beginTransaction().detach(feed).commitNow();
        page.getSupportFragmentManager().beginTransaction().attach(feed).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theClockStillRunsAfterTheViewIsMadeAgain() {
        MidasLockActivity page = lockPage().get();
        LockCategoryFragment feed = feed(page);
        // After the view is made again, the tick receiver must still update the new time view.
        remakeView(page, feed);
        feed.mTimeTv.setText("");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(feed.mTimeTv.getText().toString().isEmpty());
    }

    @Test
    public void theHotWordTickOfAnEarlierViewStops() {
        MidasLockActivity page = lockPage().get();
        LockCategoryFragment feed = feed(page);
        // The first view's tick subscription is kept so it can be checked after the view is
        // remade.
        io.reactivex.disposables.Disposable first = feed.disposable;
        remakeView(page, feed);
        // The earlier view's tick was disposed and a new, live one took its place, so only one
        // tick runs.
        assertTrue(first.isDisposed());
        assertFalse(feed.disposable.isDisposed());
    }

    @Test
    public void itemTapsOpenTheLandingPageAndAnAdsPrivacyLink() {
        MidasLockActivity page = lockPage().get();
        LockCategoryFragment feed = feed(page);
        // Position 5 must be an ad row; scrolling there and idling lays its view out so
        // findViewByPosition can return it.
        feed.mXRecyclerView.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        NativeCPUView ad = (NativeCPUView) feed.mXRecyclerView.getLayoutManager().findViewByPosition(5);
        // Ad rows show the ad tag.
        assertEquals(View.VISIBLE, ad.findViewById(R.id.cpu_ad_tag).getVisibility());
        // The privacy link opens the in-app web page with the privacy URL as its extra.
        ad.findViewById(R.id.cpu_privacy).performClick();
        Intent privacy = shadowOf(page).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://example.com/privacy/cleaner", privacy.getStringExtra("webview_url"));

        // Tapping the rest of the ad opens the ad SDK's landing activity, titled with the ad's
        // title.
        ad.performClick();
        Intent landing = shadowOf(page).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("清理大师专业版：一键加速手机", landing.getStringExtra("title"));
    }

    @Test
    public void aFailedFeedShowsTheEmptyPageAndItsRetryLoadsIt() {
        // The network is off before the page exists, so the very first load fails.
        network(false);
        MidasLockActivity page = lockPage().get();
        LockCategoryFragment feed = feed(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A failed first load leaves no items, shows the empty page and stops the refresh spinner.
        assertEquals(0, feed.mNewsAdapter.getItemCount());
        assertEquals(View.VISIBLE, feed.mEmptyLayout.getVisibility());
        assertFalse(feed.mSwipeRefreshLayout.isRefreshing());

        network(true);
        // With the network back, the retry button loads the first page's 8 items and hides the
        // empty page.
        page.findViewById(R.id.lock_sv_empty_retry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, feed.mNewsAdapter.getItemCount());
        assertEquals(View.GONE, feed.mEmptyLayout.getVisibility());
    }

    @Test
    public void aSearchWithAnEmptyBoxSearchesTheHotWordAndBackLeavesIt() {
        MidasLockActivity page = lockPage().get();
        LockCategoryFragment feed = feed(page);
        // The search box opens the hot-word fragment over the feed, with the current hot word as
        // the edit text's hint.
        feed.searchContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HotFragment hot = (HotFragment) page.getSupportFragmentManager().findFragmentById(R.id.webview_fragment_container);
        assertNotNull(hot);
        assertEquals("手机", hot.editText.getHint().toString());

        // Enter with an empty box searches the hint; dispatchKeyEvent returning true means the key
        // was handled.
        assertTrue(hot.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        androidx.recyclerview.widget.RecyclerView results = hot.getView().findViewById(R.id.hot_result_list);
        int count = results.getAdapter().getItemCount();
        // The search must return between 1 and 19 results, and every shown title must contain the
        // searched word.
        assertTrue("results: " + count, count > 0 && count < 20);
        for (int i = 0; i < results.getChildCount(); i++) {
            String title = ((TextView) results.getChildAt(i).findViewById(R.id.cpu_title)).getText().toString();
            assertTrue(title, title.contains("手机"));
        }

        // The back button removes the hot-word fragment from its container.
        hot.getView().findViewById(R.id.hot_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, page.getSupportFragmentManager().findFragmentById(R.id.webview_fragment_container));
    }

    @Test
    public void theOperationConfigFillsTheSearchAndPullSlotsAndShowsTheGuideOnce() throws Exception {
        // the ad door has loaded its config (the app's first ad request does it), which the slots' ads are served by
        MidasAdSdk.init(RuntimeEnvironment.getApplication());
        LockCategoryFragment feed = feed(lockPage().get());
        // Waits for five operation entries from the config.
        waitFor("operation config", () -> feed.adInfoModelMaps.size() == 5);
        assertEquals(View.VISIBLE, feed.searchOperationContainer.getVisibility());
        assertEquals(1, feed.searchOperationVideo.getChildCount());
        // Four pull slots are filled, and their fourth container is shown.
        assertEquals(4, feed.pullOperationLists.size());
        assertEquals(View.VISIBLE, feed.pullOperationFourContainer.getVisibility());
        assertFalse(feed.pullOperationOneText.getText().toString().isEmpty());
        assertEquals(View.VISIBLE, feed.pullGuideContainer.getVisibility());
        // Showing the guide also sets the LOCK_GUIDE_SHOW preference to true; the second page
        // below keeps the guide GONE.
        assertTrue(PrefsStore.getBoolean(LockCategoryFragment.LOCK_GUIDE_SHOW, false));
        feed.pullGuideContainer.performClick();
        assertEquals(View.GONE, feed.pullGuideContainer.getVisibility());
        // a slot whose ad leads to a web page (jump type 2) opens it over the lock page
        feed.adInfoModelMaps.get(LockCategoryFragment.PULL_OPERATION_ONE).contentType = "2";
        feed.adInfoModelMaps.get(LockCategoryFragment.PULL_OPERATION_ONE).contentUrl = "https://example.com/operation";
        // The slot tap opens a web fragment over the lock page, passing the slot's URL as the
        // webview_url argument.
        feed.pullOperationOneContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment web = feed.getActivity().getSupportFragmentManager().findFragmentById(R.id.webview_fragment_container);
        assertEquals("https://example.com/operation", web.getArguments().getString("webview_url"));

        // The server now sends an empty search slot and only the first pull slot, for the next
        // page built.
        backend.server.setLockOperation("", java.util.Collections.singletonList("lock_pull_1"));
        LockCategoryFragment again = feed(lockPage().get());
        // One entry only: the lock_pull_1 slot.
        waitFor("second operation config", () -> again.adInfoModelMaps.size() == 1);
        assertEquals(View.GONE, again.pullGuideContainer.getVisibility());
        assertEquals(View.GONE, again.searchOperationContainer.getVisibility());
        // The unconfigured second pull slot is INVISIBLE, keeping its space, while the empty
        // search slot is GONE and the guide, already shown once, stays GONE.
        assertEquals(View.INVISIBLE, again.pullOperationTwoContainer.getVisibility());
    }
}
