/*
 * Checks that a launch through StartApp.launch() runs inside the app's own AppApplication and
 * opens exactly two screens: splash first, then main.
 */
package com.quatatec.cleanking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.SplashADActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensSplashThenMain() {
        List<Activity> launched = StartApp.launch();
        // The application Robolectric created must be the same object the app exposes as its
        // singleton instance.
        assertSame(RuntimeEnvironment.getApplication(), AppApplication.getInstance());
        // Exactly two means MainActivity started no further activity after the splash screen.
        assertEquals(2, launched.size());
        assertEquals(SplashADActivity.class, launched.get(0).getClass());
        assertEquals(MainActivity.class, launched.get(1).getClass());
    }
}
