/*
 * Tests the news list adapter under Robolectric. A helper saves one enabled ad switch into the
 * AdConfigManager singleton and builds an adapter over two articles. The tests then create and
 * bind view holders directly and idle the main looper until the ad container fills. They check
 * which row carries the ad, what a row shows and opens when tapped, and that a row rebound to a
 * later article hides the ad again.
 */
package com.quatatec.cleanking.ui.newclean.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.antiy.bean.InformationBean;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;
import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdConfigManager;

@RunWith(RobolectricTestRunner.class)
public class InformationAdapterTest {

    /**
     * Writes the switch entry into the shared AdConfigManager singleton before the adapter is
     * built, so the switch is stored before any row is bound. The two articles sit at positions 0
     * and 1.
     */
    private static InformationAdapter adapterWithAdSlot(Activity activity) {
        SwitchInfoList switches = new SwitchInfoList();
        switches.data = new ArrayList<>();
        SwitchInfoList.DataBean slot = new SwitchInfoList.DataBean();
        slot.configKey = "page_safenews_main_one_ad";
        slot.advertPosition = "advert_position_advert1";
        slot.isOpen = true;
        slot.advertId = "safe_news_ad";
        switches.data.add(slot);
        AdConfigManager.getInstance().saveSwitchInfoList(switches);

        return new InformationAdapter(activity, Arrays.asList(
                new InformationBean("Fake apps steal codes", "https://example.com/a", null),
                new InformationBean("Update your phone", "https://example.com/b", null)), R.layout.item_information);
    }

    /**
     * Polls up to 100 times with 10 ms sleeps, about one second at most. It idles the main looper
     * after each sleep so posted work can run, and stops early once the container has a child. It
     * never fails on timeout itself, so a missing ad shows up in the assertions instead.
     */
    private static void waitForTheAd(FrameLayout ad) throws InterruptedException {
        // the ad comes from the ad pipeline's worker through the main looper
        for (int i = 0; i < 100 && ad.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstRowCarriesTheAdAndATapOpensTheArticle() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InformationAdapter adapter = adapterWithAdSlot(activity);
        FrameLayout parent = new FrameLayout(activity);
        // Both holders use view type 0 and are bound without a RecyclerView, so the only
        // difference between them is the position passed to onBindViewHolder.
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        FrameLayout firstAd = first.itemView.findViewById(R.id.fl_ad_item);
        waitForTheAd(firstAd);

        assertEquals(2, adapter.getItemCount());
        assertEquals(View.VISIBLE, firstAd.getVisibility());
        assertEquals(1, firstAd.getChildCount());
        assertEquals(View.GONE, second.itemView.findViewById(R.id.fl_ad_item).getVisibility());
        assertEquals("Update your phone", ((TextView) second.itemView.findViewById(R.id.tv)).getText().toString());

        // getNextStartedActivity returns null when nothing was started, so a click that opens no
        // page fails here with a NullPointerException before the extras are checked.
        second.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoadH5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/b", next.getStringExtra("webview_url"));
    }

    @Test
    public void theAdRowReusedForALaterArticleShowsNoAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InformationAdapter adapter = adapterWithAdSlot(activity);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        FrameLayout ad = row.itemView.findViewById(R.id.fl_ad_item);
        waitForTheAd(ad);

        // Rebinding the same holder to position 1 after its ad loaded must set the container back
        // to GONE, so a recycled row never keeps the first row's ad.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, ad.getVisibility());
    }
}
