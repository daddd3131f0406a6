/*
 * Tests the scan result screen of the one-tap clean activity. Zero-filled files of chosen sizes
 * are written under the emulated external storage, then the activity is built so its scan runs
 * with RxJava io work made synchronous. The result list is laid out so holders can be looked up by
 * position. Tests check the stored and shown totals, expand a group and uncheck one file, and run
 * the clean and join its thread. They then confirm which files were deleted and what the finish
 * screen shows. Storage permissions are granted and the scheduler is replaced before each test,
 * and the scheduler is restored after it.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.newclean.activity.NowCleanActivity;
import com.quatatec.cleanking.ui.newclean.adapter.holder.FirstViewHolder;
import com.quatatec.cleanking.ui.newclean.adapter.holder.SecondViewHolder;
import com.quatatec.cleanking.ui.newclean.bean.CacheTrash;
import com.quatatec.cleanking.ui.newclean.bean.TreeItem;
import com.quatatec.cleanking.ui.newclean.bean.UninstallTrash;
import com.avl.engine.trash.AVLCacheTrashInfo;
import com.avl.engine.trash.AVLUninstallTrashInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.PrefsStore;
import unnamed.SizeFormatter;

@RunWith(RobolectricTestRunner.class)
public class NewScanResultFragmentTest {
    /**
     * Root of the emulated external storage; every planted path is relative to it.
     */
    private File ext;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ext = Environment.getExternalStorageDirectory();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes exactly the given number of zero bytes, creating parent folders first, so the
     * expected totals are plain sums. For example, 300 + 100 + 200 + 50 gives 650.
     */
    private File plant(String path, int bytes) throws IOException {
        File file = new File(ext, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private NewScanResultFragment open() {
        NowCleanActivity activity = Robolectric.buildActivity(NowCleanActivity.class).setup().get();
        idle();
        // Takes the first fragment in the activity's manager, so the result fragment must be the
        // first one added.
        NewScanResultFragment fragment = (NewScanResultFragment) activity.getSupportFragmentManager().getFragments().get(0);
        layout(fragment.rv_content_list);
        return fragment;
    }

    private static void layout(RecyclerView list) {
        idle();
        // Raw ints passed as measure specs carry the UNSPECIFIED mode with sizes 1080 and 4000.
        // Layout then fixes the bounds at 1080 by 4000 so the rows are bound. Idling before and
        // after lets posted adapter updates run.
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        idle();
    }

    private static void clean(NewScanResultFragment fragment) throws InterruptedException {
        // Clicking starts the clean on mCleanTh. Joining the thread waits for deletion to finish
        // before idling lets its posted results reach the UI.
        fragment.tv_clean_junk.performClick();
        fragment.mCleanTh.join();
        idle();
    }

    @Test
    public void scanListsThePlantedJunkAndCleanDeletesIt() throws Exception {
        File apk = plant("Download/old.apk", 300);
        File a = plant("junk/cache/a.dat", 100);
        File b = plant("junk/cache/b.log", 200);
        File left = plant("Android/data/com.gone.app/cache/c.dat", 50);

        NewScanResultFragment fragment = open();

        // The four files total 650 bytes: the 300-byte apk, the 100- and 200-byte junk files and
        // the 50-byte leftover. That formatted total is stored under mkv_key_scan_data and shown
        // with the checked-total prefix, and the four items are the four collapsed groups.
        assertEquals(SizeFormatter.formatSize(650), PrefsStore.getString("mkv_key_scan_data", ""));
        assertEquals("已勾选:" + SizeFormatter.formatSize(650), fragment.tv_checked_total.getText().toString());
        assertEquals(SizeFormatter.formatNumber(650), fragment.tv_junk_total.getText().toString());
        assertEquals(4, fragment.mAdapter.getItemCount());

        clean(fragment);

        // All planted files must be gone, the finish screen started, and the scan activity
        // finishing.
        assertFalse(apk.exists() || a.exists() || b.exists() || left.exists());
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(fragment.requireActivity().isFinishing());
        // Building the finish screen from the captured intent checks that the intent carries the
        // expected title and the cleaned size.
        NewCleanFinishPlusActivity finish = Robolectric.buildActivity(NewCleanFinishPlusActivity.class, next).setup().get();
        assertEquals("一键清理", ((TextView) finish.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已清理" + SizeFormatter.formatSize(650) + "垃圾", ((TextView) finish.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void uncheckingAFileLowersItsGroupAndKeepsTheFile() throws Exception {
        plant("junk/cache/a.dat", 100);
        plant("junk/cache/b.dat", 200);
        NewScanResultFragment fragment = open();
        RecyclerView list = fragment.rv_content_list;

        // groups: apk, cache, junk files, leftovers; open the junk files
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        layout(list);
        // Expanding the junk files group adds its two files below it, so four groups plus two
        // files gives 6.
        assertEquals(6, fragment.mAdapter.getItemCount());
        SecondViewHolder file = (SecondViewHolder) list.findViewHolderForAdapterPosition(3);
        String name = file.mName.getText().toString();
        // The two files may come in either order, so the unchecked size is taken from the name at
        // position 3. If it is a.dat, 100 is unchecked and the group shows 300 - 100 = 200.
        long kept = "a.dat".equals(name) ? 100 : 200;
        file.mCheck.performClick();
        layout(list);

        FirstViewHolder group = (FirstViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(SizeFormatter.format(300 - kept), group.mSize.getText().toString());
        // With one child unchecked, the group box shows unchecked and its size counts only the
        // files still checked.
        assertFalse(group.mCheck.isChecked());
        assertEquals("已勾选:" + SizeFormatter.formatSize(300 - kept), fragment.tv_checked_total.getText().toString());

        clean(fragment);
        // Cleaning deletes only the still-checked file; the unchecked one stays on storage.
        assertTrue(new File(ext, "junk/cache/" + name).exists());
        assertFalse(new File(ext, "junk/cache/" + ("a.dat".equals(name) ? "b.dat" : "a.dat")).exists());
    }

    @Test
    public void anEmptyScanShowsNothingToClean() {
        NewScanResultFragment fragment = open();

        // With nothing planted, the stored total is the formatted zero, the four groups still
        // appear and group 1 shows a zero size.
        assertEquals(SizeFormatter.formatSize(0), PrefsStore.getString("mkv_key_scan_data", ""));
        assertEquals(4, fragment.mAdapter.getItemCount());
        TextView size = ((FirstViewHolder) fragment.rv_content_list.findViewHolderForAdapterPosition(1)).mSize;
        assertEquals(SizeFormatter.format(0), size.getText().toString());
    }

    @Test
    public void anAppEntryWithNothingUnderItDoesNotOpenTheEntryBoundBefore() throws Exception {
        plant("Android/data/com.gone.app/cache/c.dat", 50);
        NewScanResultFragment fragment = open();
        // A standalone holder for view type 1 is created and bound by hand, so the test controls
        // what it showed before the click.
        SecondViewHolder row = (SecondViewHolder) fragment.mAdapter.onCreateViewHolder(fragment.rv_content_list, 1);
        // The first child of group 3 is the leftovers entry for the planted app folder.
        TreeItem leftovers = (TreeItem) fragment.mAdapter.getDatas().get(3).getChilds().get(0);
        // The trash info classes are built through their non-public constructors by reflection, to
        // make entries that name a package but hold no files.
        Constructor<AVLCacheTrashInfo> cache = AVLCacheTrashInfo.class.getDeclaredConstructor(String.class, String.class);
        Constructor<AVLUninstallTrashInfo> gone = AVLUninstallTrashInfo.class.getDeclaredConstructor(String.class);
        cache.setAccessible(true);
        gone.setAccessible(true);
        for (TreeItem empty : new TreeItem[]{new CacheTrash(cache.newInstance("com.a", "A")), new UninstallTrash(gone.newInstance("com.b"))}) {
            // a row that showed the leftovers entry is reused for an app entry without files
            fragment.mAdapter.onBindViewHolder(1, leftovers, row);
            fragment.mAdapter.onBindViewHolder(1, empty, row);
            // A click on the rebound row must act on the empty entry, not the leftovers entry
            // bound before it, so leftovers stays collapsed.
            row.itemView.performClick();
            assertFalse(leftovers.isExpand());
        }
    }
}
