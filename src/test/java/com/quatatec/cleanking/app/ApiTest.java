/*
 * Exercises the coin endpoints of UserApiService through a Retrofit instance built by AppModule,
 * which the tests run against the backend supplied by BackendRule, reading each response
 * synchronously with blockingFirst. JUnit applies the rule around setUp and each test, so the
 * service is created anew for every test. Within a test the calls form a sequence whose order
 * matters, because the backend keeps coin and check-in state from one call to the next.
 */
package com.quatatec.cleanking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.app.injector.module.AppModule;
import com.quatatec.cleanking.ui.main.bean.CollectEntity;
import com.quatatec.cleanking.ui.main.bean.SignEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * Applied around setUp and each test; the first test reads its server's coin total directly to
     * confirm the totals the responses report.
     */
    @Rule
    public final BackendRule backend = new BackendRule();
    private UserApiService api;

    @Before
    public void setUp() throws Exception {
        api = AppModule.retrofit(RuntimeEnvironment.getApplication()).create(UserApiService.class);
    }

    /**
     * Wraps a hand-built JSON string as a request body with the application/json media type.
     */
    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.get("application/json"), s);
    }

    @Test
    public void collectPaysBubbleOnceAndDoublesOnce() {
        // Bubble 2 pays 20 coins, and since the reported total is also 20, the test starts from a
        // total of zero.
        CollectEntity first = api.collect(json("{\"locationNum\":2}")).blockingFirst();
        assertEquals("200", first.code);
        assertTrue(first.data.collected);
        assertEquals(20, first.data.goldCount);
        assertEquals(20, first.data.totalGoldCount);

        // A second collect of the same bubble is refused with code 1001 and no data, so a bubble
        // pays only once.
        CollectEntity again = api.collect(json("{\"locationNum\":2}")).blockingFirst();
        assertEquals("1001", again.code);
        assertNull(again.data);

        // The doubling request carries the uuid returned by the first collect and adds another 20,
        // taking the total from 20 to 40; a repeat is refused with 1001, and the server's own
        // count stays at 40.
        String doubleIt = "{\"locationNum\":2,\"uuid\":\"" + first.data.uuid + "\"}";
        assertEquals(40, api.excitationCollect(json(doubleIt)).blockingFirst().data.totalGoldCount);
        assertEquals("1001", api.excitationCollect(json(doubleIt)).blockingFirst().code);
        assertEquals(40, backend.server.coins());
    }

    @Test
    public void signInDayOneMarksTodaySigned() {
        // Before any red-package collect, today is not checked in; location 2 is refused with
        // 1001, while location 1 pays 10.
        assertFalse(api.continuousCheckinUserConfigs().blockingFirst().data.isCheckin);
        assertEquals("1001", api.redPackageCollect(json("{\"locationNum\":2}")).blockingFirst().code);
        assertEquals(10, api.redPackageCollect(json("{\"locationNum\":1}")).blockingFirst().data.goldCount);

        // After the paid collect, day one is marked collected (isCollect 1) and day two is not,
        // and daysOfCheckin comes back as the string "1".
        SignEntity.DataBean sign = api.continuousCheckinUserConfigs().blockingFirst().data;
        assertTrue(sign.isCheckin);
        assertEquals("1", sign.daysOfCheckin);
        assertEquals(1, sign.checkin.get(0).isCollect);
        assertEquals(0, sign.checkin.get(1).isCollect);
    }
}
