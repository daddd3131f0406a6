/*
 * Checks that RxBus delivers a posted event only to the flowables filtered to that event's class,
 * with a TestSubscriber recording what each stream receives.
 */
package com.quatatec.cleanking.app;

import static org.junit.Assert.assertEquals;

import com.quatatec.cleanking.app.injector.component.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {
    @Test
    public void postReachesSubscribersOfItsTypeOnly() {
        // Both subscribers attach before any post; after a String and then an Integer are posted,
        // each stream holds only its own value, and strings still counts one after the 7.
        TestSubscriber<String> strings = RxBus.getDefault().toFlowable(String.class).test();
        TestSubscriber<Integer> ints = RxBus.getDefault().toFlowable(Integer.class).test();

        RxBus.getDefault().post("cleaned");

        strings.assertValue("cleaned");
        ints.assertNoValues();
        RxBus.getDefault().post(7);
        assertEquals(1, strings.valueCount());
        ints.assertValue(7);
    }
}
