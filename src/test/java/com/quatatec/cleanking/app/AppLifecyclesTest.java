/*
 * Checks the app-wide lifecycle hooks by driving activities through Robolectric controllers, then
 * watching the shared singletons ActivityStackManager, DailyTaskManager and PopupController, along
 * with the activities the application starts. Intents started through the application are read
 * from its shadow, and each read consumes one intent, so the order of the nextStarted calls
 * matters. Nothing in these tests resets the singletons between tests.
 */
package com.quatatec.cleanking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.quatatec.cleanking.ui.lockscreen.PopLayerActivity;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.SplashADHotActivity;
import com.quatatec.cleanking.ui.main.bean.DaliyTaskListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityStackManager;
import unnamed.DailyTaskManager;
import unnamed.PopupController;

@RunWith(RobolectricTestRunner.class)
public class AppLifecyclesTest {

    /**
     * Returns the oldest not-yet-read intent started through the application, or null when none is
     * queued; each call removes the intent it returns.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launchedActivityIsOnTheStackUntilDestroyed() {
        // setup runs create, start and resume, after which the activity must be the one the stack
        // holds for its class.
        ActivityController<PopLayerActivity> controller = Robolectric.buildActivity(PopLayerActivity.class).setup();
        PopLayerActivity activity = controller.get();
        assertSame(activity, ActivityStackManager.getActivity(PopLayerActivity.class));

        // After destroy the class no longer maps to this instance; assertNotSame also passes if it
        // maps to null or to another instance.
        controller.pause().stop().destroy();
        assertNotSame(activity, ActivityStackManager.getActivity(PopLayerActivity.class));
    }

    @Test
    public void mainScreenResumingEndsTasksAndClosesPopLayerAndPopup() {
        // Seeds both task lists and a showing popup, registered with PopupController, on a
        // pop-layer screen, so that resuming MainActivity has tasks to end and screens to close.
        DailyTaskManager.getInstance().setTask(new DaliyTaskListEntity());
        DailyTaskManager.getInstance().setSecondaryTask(new DaliyTaskListEntity());
        PopLayerActivity popLayer = Robolectric.buildActivity(PopLayerActivity.class).setup().get();
        Dialog popup = new Dialog(popLayer);
        popup.show();
        PopupController.Companion.getInstance().setPopup(popup);

        // Only setup of MainActivity runs between the seeding and the checks, so every effect
        // asserted below comes from its lifecycle.
        Robolectric.buildActivity(MainActivity.class).setup();

        assertFalse(DailyTaskManager.getInstance().hasTasks());
        assertFalse(DailyTaskManager.getInstance().hasSecondaryTasks());
        assertTrue(popLayer.isFinishing());
        assertFalse(popup.isShowing());
        assertFalse(PopupController.Companion.getInstance().isShowing());
    }

    @Test
    public void backToForegroundOpensHotSplashButColdStartDoesNot() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // A cold start of MainActivity starts no other screen.
        assertNull(nextStarted());

        // Going to the background starts nothing either; only the later restart and resume, the
        // return to the foreground, queues SplashADHotActivity.
        main.pause().stop();
        assertNull(nextStarted());
        main.restart().resume();
        assertEquals(SplashADHotActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void lockScreenPageOverOtherAppsDoesNotOpenHotSplash() {
        // The app goes to the background, and then a PopLayerActivity is set up on its own; unlike
        // the restart of MainActivity, this must not queue the hot splash.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();

        Robolectric.buildActivity(PopLayerActivity.class).setup();
        assertNull(nextStarted());
    }
}
