/*
 * Shared fixture for the file-list tests. setUp and tearDown bracket each test, and file writes
 * zero-filled files under external storage. click, row, check and delete drive a FileListFragment
 * the way a user would. Every tap is followed by idling the main looper, so dialogs and list
 * refreshes, with their Rx chains on trampoline, have finished before the caller asserts.
 */
package com.quatatec.cleanking.ui.main.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.fragment.dialog.DelDialogStyleFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Files under the external storage, Rx on the test thread, and the file lists' rows and dialogs. */
public final class FileListTestSupport {

    /** Rx runs in place; ButterKnife's debounce, app-wide, lets the next click through. */
    public static void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The main-thread scheduler is replaced too, so observeOn(mainThread) hops run inline
        // instead of waiting on a looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // DebouncingOnClickListener.enabled is a static flag that ButterKnife clears on each click
        // and sets again from a posted runnable; forcing it true means a flag left false by an
        // earlier test cannot block the first click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static void tearDown() {
        // reset clears every Rx hook, not only the two handlers installed in setUp.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public static File file(String path, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Parent folders are created so deep paths, such as the chat image folders, work in one
        // call.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    public static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted, so its effects are visible on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at a position of the list (row 0 is the first group's title), laid out now. */
    public static View row(FileListFragment<?> page, int position) {
        RecyclerView list = page.recyclerView;
        // A fixed 1080 by 4000 box is measured and laid out on every call so holders exist for the
        // requested position; a row beyond what fits would have no holder and itemView would
        // throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void check(FileListFragment<?> page, int position) {
        click(row(page, position).findViewById(R.id.iv_check));
    }

    /** Taps the delete button and answers the confirm dialog. */
    public static void delete(FileListFragment<?> page, boolean confirm) {
        click(page.btnDel);
        FragmentActivity activity = page.requireActivity();
        // The confirm dialog is found by its "delete" tag, so the page must show it under that
        // tag; confirm taps btn_confirm, otherwise btn_cancel.
        DelDialogStyleFragment dialog = (DelDialogStyleFragment) activity.getSupportFragmentManager().findFragmentByTag("delete");
        click(dialog.requireView().findViewById(confirm ? R.id.btn_confirm : R.id.btn_cancel));
    }
}
