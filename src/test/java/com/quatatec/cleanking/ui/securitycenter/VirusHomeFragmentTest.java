package com.quatatec.cleanking.ui.securitycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.AdConfigManager;
import unnamed.PageKeys;
import unnamed.VirusHomePresenter;

@RunWith(RobolectricTestRunner.class)
public class VirusHomeFragmentTest {

    private static VirusHomeFragment add() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VirusHomeFragment fragment = new VirusHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void addedFragmentGetsItsPresenter() {
        VirusHomeFragment fragment = add();
        assertTrue(fragment.mPresenter instanceof VirusHomePresenter);
        assertSame(fragment, fragment.mPresenter.mView);
    }

    @Test
    public void feedAdsGoOnlyIntoOpenSlots() {
        SwitchInfoList switches = new SwitchInfoList();
        switches.data = new ArrayList<>();
        switches.data.add(slot(PageKeys.ADVERT_POSITION_ADVERT1, true));
        switches.data.add(slot(PageKeys.ADVERT_POSITION_ADVERT2, false));
        AdConfigManager.getInstance().saveSwitchInfoList(switches);

        VirusHomeFragment fragment = add();
        fragment.mPresenter.loadAllFeedAdv();
        assertEquals(1, fragment.getPosition1AdvContainer().getChildCount());
        assertEquals(0, fragment.getPosition2AdvContainer().getChildCount());
    }

    private static SwitchInfoList.DataBean slot(String position, boolean open) {
        SwitchInfoList.DataBean bean = new SwitchInfoList.DataBean();
        bean.configKey = PageKeys.PAGE_VIRUS_HOME_FEED_ADV_GJ_4_2_0;
        bean.advertPosition = position;
        bean.isOpen = open;
        bean.advertId = "feed_" + position;
        return bean;
    }
}
