/*
 * launch() resolves the launcher activity through the package manager and starts it with
 * Robolectric. launchAll then keeps starting whichever activity the last one asked for until none
 * is asked for. The IO scheduler is swapped to trampoline only for this run and restored in
 * finally. start() takes the last activity, prints its view tree recursively, then lays it out at
 * 480 by 800 and draws it to the PNG.
 */
package com.quatatec.cleanking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): launches the manifest's launcher activity as Android would, follows each
 * activity it opens, prints the last screen's view tree and saves it as target/screen.png.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Launches the launcher activity and every activity started after it, in that order. */
    public static List<Activity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Robolectric needs an explicit component to build the activity, so the resolved class
        // name is set on the intent.
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        List<Activity> launched = new ArrayList<>();
        // Backend calls run where they are made, so each answer (or the error when no server runs) is queued
        // on the main looper before it idles, as it would arrive on a device a moment later.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            launchAll(intent, launched);
        } finally {
            // Resetting the handler to null restores RxJava's default IO scheduler for code that
            // runs afterwards.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        return launched;
    }

    private static void launchAll(Intent intent, List<Activity> launched) {
        // The chain ends when the last activity started nothing. For example, splash starts main,
        // main starts nothing, and the list ends with two entries.
        while (intent != null) {
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the activity through create, start, postCreate, resume and visible
                // before the next step.
                launched.add(Robolectric.buildActivity(type, intent).setup().get());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // Running the work already queued on the main looper lets an activity that starts its
            // successor from a posted task do so before the check below.
            ShadowLooper.idleMainLooper();
            // The shadow hands out each started intent once, so the same intent is never launched
            // twice.
            intent = shadowOf(launched.get(launched.size() - 1)).getNextStartedActivity();
        }
    }

    @Test
    public void start() throws Exception {
        List<Activity> launched = launch();
        Activity activity = launched.get(launched.size() - 1);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(root, "");
        // EXACTLY specs force a 480 by 800 window whatever the content wants, so the bitmap below
        // matches the laid-out size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Layout must come after measure and before draw, or the views have no positions to draw
        // at.
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // Views without an id print no id part; the others show their resource name where one can
        // be found.
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent, so the printout mirrors the
                // view hierarchy.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // Throws Resources.NotFoundException, a RuntimeException, when the id has no resource
            // entry, for example one made by View.generateViewId. In that case the number is
            // printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }
}
