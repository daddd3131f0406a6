/*
 * Exercises the image hub ImageManagerActivity, the album detail, junk detail and system album
 * viewer screens it leads to, and the sectioned adapter they share. Files are made either in a
 * JUnit temporary folder handed straight to FileManager, or through TestMediaStore, which the hub
 * scans to sort images into junk, big, album and screenshot groups. Child screens are built from
 * the intents the hub started, so they get exactly the extras the hub passed. Rx io and
 * main-thread work runs inline, so every click has completed before the assertions that follow it.
 */
package com.quatatec.cleanking.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.JunkImageDetailActivity;
import com.quatatec.cleanking.ui.main.widget.delete.SystemAlbumActivity;

import com.quatatec.cleanking.ui.main.activity.AlbumDetailActivity;
import com.quatatec.cleanking.ui.main.activity.ImageManagerActivity;
import com.quatatec.cleanking.ui.main.adapter.sectioned.SectionedExpandableGridAdapter;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.model.MainModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import unnamed.AlbumDeleteCallback;
import unnamed.ExpandableSection;
import unnamed.SizeFormatter;
import unnamed.FileManager;
import unnamed.ImageManagerPresenter;
import unnamed.ItemExpandListener;
import unnamed.MoreItem;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void runRxInline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // the album guide's hide timer stays on a held clock, off the views' thread and after the test
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void hubGetsPresenterWithModelAndView() {
        ImageManagerActivity activity = Robolectric.buildActivity(ImageManagerActivity.class).setup().get();
        // The hub's presenter is expected to arrive wired with a MainModel and with this very
        // activity instance as its view.
        assertTrue(activity.mPresenter instanceof ImageManagerPresenter);
        assertTrue(activity.mPresenter.model instanceof MainModel);
        assertSame(activity, activity.mPresenter.mView);
    }

    @Test
    public void deletingSelectedAlbumImageRemovesItFromDiskAndList() throws Exception {
        File folder = tmp.newFolder("Camera");
        FileEntity keep = image(folder, "keep.jpg", 3);
        FileEntity drop = image(folder, "drop.jpg", 5);
        List<FileEntity> album = new ArrayList<>();
        album.add(keep);
        album.add(drop);
        // FileManager's static album list is filled before AlbumDetailActivity is built, so the
        // screen has both files when it is created.
        FileManager.setAlbumFiles(album);

        AlbumDetailActivity activity = Robolectric.buildActivity(AlbumDetailActivity.class).setup().get();
        assertEquals(4, activity.sectionRecycler.getAdapter().getItemCount()); // header, 2 images, footer
        // Calling itemClicked directly, without a tap, is enough to select drop.jpg and show the
        // delete button.
        activity.itemClicked(drop);
        assertEquals(View.VISIBLE, activity.deleteImage.getVisibility());

        // The confirm callback is driven directly with no dialog; its OK path deletes the current
        // selection.
        new AlbumDeleteCallback(activity).clickOKBtn();

        assertFalse(new File(drop.path).exists());
        assertTrue(new File(keep.path).exists());
        // Only keep.jpg remains in the Camera section, named after its folder, and the list loses
        // one row, leaving header, one image and footer.
        assertEquals(1, FileManager.getFilesForSection("Camera").size());
        assertEquals(3, activity.sectionRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.deleteImage.getVisibility());
    }

    @Test
    public void hubSortsStoredImagesAndOneTapCleansOnlyTheJunk() throws Exception {
        // The hub scans ten files: six small junk images and two files just over 5 MiB in
        // Download, one camera photo and one screenshot.
        TestMediaStore.install();
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        List<File> junk = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            junk.add(TestMediaStore.addImage(download, "junk" + i + ".jpg", 100 + i));
        }
        List<File> kept = Arrays.asList(
                TestMediaStore.addImage(download, "big1.jpg", 5 * 1024 * 1024 + 1),
                TestMediaStore.addImage(download, "big2.jpg", 5 * 1024 * 1024 + 2),
                TestMediaStore.addImage(new File(dcim, "Camera"), "photo.jpg", 300),
                TestMediaStore.addImage(new File(dcim, "Screenshots"), "shot.png", 200));

        ImageManagerActivity hub = Robolectric.buildActivity(ImageManagerActivity.class).setup().get();
        // The count label shows the six junk images and the mask reads +2. The big-image total is
        // (5 MiB + 1) + (5 MiB + 2), which is 10*1024*1024 + 3 bytes.
        assertEquals("6张", hub.imageCount.getText().toString());
        assertEquals("+2", hub.junkMask.getText().toString());
        assertEquals(SizeFormatter.format(10 * 1024 * 1024 + 3), hub.bigImageSize.getText().toString());
        // The album size takes in the photo and the screenshot, 300 + 200 = 500 bytes, while the
        // screenshot group alone is 200.
        assertEquals(SizeFormatter.format(500), hub.albumSize.getText().toString());
        assertEquals(View.GONE, hub.albumMask.getVisibility());
        assertEquals(SizeFormatter.format(200), hub.screenshotSize.getText().toString());

        // Cancel keeps all ten files; the second click, confirmed with OK, deletes the six junk
        // images and nothing else.
        hub.cleanJunk.performClick();
        clickDialogButton(R.id.btnCancle);
        assertEquals(10, TestMediaStore.paths().size());
        assertTrue(junk.get(0).exists());

        hub.cleanJunk.performClick();
        clickDialogButton(R.id.btnOk);
        for (File file : junk) {
            assertFalse(file.exists());
        }
        for (File file : kept) {
            assertTrue(file.exists());
        }
        // Four files remain, the junk group switches to its empty view and the one-tap clean
        // button hides.
        assertEquals(4, TestMediaStore.paths().size());
        assertEquals(View.VISIBLE, hub.imageCountEmpty.getVisibility());
        assertEquals(View.GONE, hub.cleanJunk.getVisibility());
    }

    @Test
    public void junkDetailFromTheHubExpandsAndDeletesOnlyTheSelectedSection() throws Exception {
        TestMediaStore.install();
        File storage = Environment.getExternalStorageDirectory();
        List<File> download = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three 100-byte files in Download and two larger ones in QQ form the two junk
            // sections.
            download.add(TestMediaStore.addImage(new File(storage, "Download"), "d" + i + ".jpg", 100));
        }
        File qq1 = TestMediaStore.addImage(new File(storage, "QQ"), "q1.jpg", 1000);
        File qq2 = TestMediaStore.addImage(new File(storage, "QQ"), "q2.jpg", 2000);

        ImageManagerActivity hub = Robolectric.buildActivity(ImageManagerActivity.class).setup().get();
        hub.junkContainer.performClick();
        // The hub starts the junk detail for a result, so the started intent is read with
        // getNextStartedActivityForResult.
        Intent opened = shadowOf(hub).getNextStartedActivityForResult().intent;
        JunkImageDetailActivity detail = Robolectric.buildActivity(JunkImageDetailActivity.class, opened).setup().get();
        RecyclerView grid = detail.sectionRecycler;
        assertEquals(2, grid.getAdapter().getItemCount()); // both sections collapsed
        // No order of the sections is assumed; sectionRow finds the QQ header's position in the
        // adapter's own rows.
        int qq = sectionRow(grid, "QQ");

        // Tapping the collapsed QQ header expands it and adds its two images, so 2 rows become 4.
        rowView(grid, qq).performClick();
        assertEquals(4, grid.getAdapter().getItemCount());
        // The header's position is looked up again after the expansion, then its section_selected
        // box selects the whole section, which shows the delete button.
        rowView(grid, sectionRow(grid, "QQ")).findViewById(R.id.section_selected).performClick();
        assertEquals(View.VISIBLE, detail.deleteImage.getVisibility());
        assertTrue(detail.deleteImage.getText().toString().startsWith("清理"));

        detail.deleteImage.performClick();
        clickDialogButton(R.id.btnOk);
        // Only the QQ files are deleted and the three Download files stay; with QQ gone, only one
        // row is left in the grid.
        assertFalse(qq1.exists());
        assertFalse(qq2.exists());
        for (File file : download) {
            assertTrue(file.exists());
        }
        assertEquals(3, TestMediaStore.paths().size());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, detail.deleteImage.getVisibility());
    }

    @Test
    public void viewerOpenedFromAThumbnailDeletesTheImageDraggedAway() throws Exception {
        TestMediaStore.install();
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // Three camera photos of 3000, 2000 and 1000 bytes; the test expects the viewer to open at
        // page 1 and the drag there to remove second.jpg.
        File first = TestMediaStore.addImage(camera, "first.jpg", 3000);
        File second = TestMediaStore.addImage(camera, "second.jpg", 2000);
        File third = TestMediaStore.addImage(camera, "third.jpg", 1000);

        ImageManagerActivity hub = Robolectric.buildActivity(ImageManagerActivity.class).setup().get();
        // albumImg2 is a hub thumbnail; tapping it starts SystemAlbumActivity for a result, and
        // the viewer opens at page 1.
        hub.albumImg2.performClick();
        Intent opened = shadowOf(hub).getNextStartedActivityForResult().intent;
        SystemAlbumActivity viewer = Robolectric.buildActivity(SystemAlbumActivity.class, opened).setup().get();
        assertEquals(1, viewer.mViewPager.getCurrentItem());

        // The pager's first child is taken as its inner RecyclerView, and the holder at position 1
        // contains the photo view on screen.
        RecyclerView pages = (RecyclerView) viewer.mViewPager.getChildAt(0);
        View photo = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.prev_img_photo);
        // A synthetic upward drag: down at y 400, moves to 300 and then 0, and up at 0, each 10 ms
        // apart, all sharing one down time so the view treats them as one gesture.
        long now = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 400, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 300, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 50, 0, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 50, 0, 0));
        // Two seconds of looper time let any work the gesture posted with a delay run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(second.exists());
        assertTrue(first.exists());
        assertTrue(third.exists());
        // second.jpg is gone from disk, from the media store, from the viewer's adapter and from
        // FileManager's album list.
        assertEquals(Arrays.asList(first.getPath(), third.getPath()), TestMediaStore.paths());
        assertEquals(2, viewer.mAdapter.getItemCount());
        assertEquals(2, FileManager.getAlbumFiles().size());
    }

    @Test
    public void aRecycledHeaderLeavesTheSectionItShowedBeforeAsItWas() {
        List<String> asked = new ArrayList<>();
        // A header holder is bound first to the expanded Open section (row 0), then to the
        // collapsed Shut section (row 2); neither binding may call the listener.
        rebindOneHolder(SectionedExpandableGridAdapter.VIEW_TYPE_SECTION, asked, 0, 2);
        assertTrue(asked.isEmpty());
    }

    @Test
    public void aRecycledFooterLeavesTheSectionItShowedBeforeAsItWas() {
        List<String> asked = new ArrayList<>();
        // The same check for a footer holder, using rows 1 and 3, which are the MoreItem rows of
        // Open and Shut.
        rebindOneHolder(SectionedExpandableGridAdapter.VIEW_TYPE_SECTION_BOTTOM, asked, 1, 3);
        assertTrue(asked.isEmpty());
    }

    /** Binds one holder to an expanded section's row, then to a collapsed one's; asked gets the sections told to change. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void rebindOneHolder(int viewType, List<String> asked, int first, int second) {
        // A plain FragmentActivity gives the grid and adapter a context without starting any app
        // screen.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExpandableSection open = new ExpandableSection("Open");
        open.expanded = true;
        ExpandableSection shut = new ExpandableSection("Shut");
        // Rows alternate header and MoreItem footer: 0 is Open, 1 is Open's footer, 2 is Shut and
        // 3 is Shut's footer.
        ArrayList<Object> rows = new ArrayList<>(Arrays.asList(open, new MoreItem("Open"), shut, new MoreItem("Shut")));
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        // The listener records, by title, every section the adapter asks to expand or collapse.
        RecyclerView.Adapter adapter = new SectionedExpandableGridAdapter(activity, rows, (GridLayoutManager) grid.getLayoutManager(),
                null, new ItemExpandListener() {
            @Override
            public void setHeaderExpanded(ExpandableSection header, boolean expanded) {
                asked.add(header.getTitle());
            }

            @Override
            public void setMoreExpanded(MoreItem more, boolean expanded) {
                asked.add(more.getSectionTitle());
            }
        }, true);
        // One holder is created and then bound twice, the way a recycled view is reused for
        // another position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, viewType);
        adapter.bindViewHolder(holder, first);
        adapter.bindViewHolder(holder, second);
    }

    private static void clickDialogButton(int id) {
        ShadowDialog.getLatestDialog().getWindow().findViewById(id).performClick();
    }

    private static int sectionRow(RecyclerView grid, String title) {
        // Reads the adapter's mDataArrayList directly, so the positions match what the adapter
        // shows, including rows added by expanding.
        List<Object> rows = ((com.quatatec.cleanking.ui.main.adapter.sectioned.SectionedExpandableGridAdapter) grid.getAdapter()).mDataArrayList;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof ExpandableSection && title.equals(((ExpandableSection) rows.get(i)).getTitle())) {
                return i;
            }
        }
        throw new AssertionError("no section " + title);
    }

    private static View rowView(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition only finds rows that have been laid out, so the grid is
        // measured and laid out at 480 by 2000 first; otherwise it would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static FileEntity image(File folder, String name, int bytes) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        // The entity starts with empty values, then gets the real path and byte count and is
        // marked with section type_album.
        FileEntity entity = new FileEntity("", "");
        entity.setPath(file.getPath());
        entity.setLength(bytes);
        entity.setSection("type_album");
        return entity;
    }
}
