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

    @Test
    public void firstRowCarriesTheAdAndATapOpensTheArticle() throws Exception {
        SwitchInfoList switches = new SwitchInfoList();
        switches.data = new ArrayList<>();
        SwitchInfoList.DataBean slot = new SwitchInfoList.DataBean();
        slot.configKey = "page_safenews_main_one_ad";
        slot.advertPosition = "advert_position_advert1";
        slot.isOpen = true;
        slot.advertId = "safe_news_ad";
        switches.data.add(slot);
        AdConfigManager.getInstance().saveSwitchInfoList(switches);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InformationAdapter adapter = new InformationAdapter(activity, Arrays.asList(
                new InformationBean("Fake apps steal codes", "https://example.com/a", null),
                new InformationBean("Update your phone", "https://example.com/b", null)), R.layout.item_information);
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        FrameLayout firstAd = first.itemView.findViewById(R.id.fl_ad_item);
        // the ad comes from the ad pipeline's worker through the main looper
        for (int i = 0; i < 100 && firstAd.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, adapter.getItemCount());
        assertEquals(View.VISIBLE, firstAd.getVisibility());
        assertEquals(1, firstAd.getChildCount());
        assertEquals(View.GONE, second.itemView.findViewById(R.id.fl_ad_item).getVisibility());
        assertEquals("Update your phone", ((TextView) second.itemView.findViewById(R.id.tv)).getText().toString());

        second.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoadH5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/b", next.getStringExtra("webview_url"));
    }
}
