package com.quatatec.antiy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.quatatec.antiy.bean.AnTiyConfig;
import com.quatatec.antiy.bean.InformationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnTiyManagerTest {

    @Test
    public void securityArticlesStayBehindTheRiskEngineLicence() throws Exception {
        Context app = EngineTestData.fresh();
        EngineTestData.plant("article https://example.com/a https://example.com/a.png Fake apps steal codes");
        // the risk engine's key is refused (no licence server), and its articles with it
        AnTiyManager.Companion.get().initAVL(app, false);
        List<InformationBean> got = new ArrayList<>();
        AnTiyConfig config = new AnTiyConfig();
        config.setGetInforListener(got::addAll);
        AnTiyManager.Companion.get().getInfors(config);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(got.isEmpty());
    }
}
