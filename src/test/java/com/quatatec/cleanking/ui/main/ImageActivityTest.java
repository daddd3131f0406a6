/*
 * Tests the two image-deleting screens against a fake media store installed by TestMediaStore,
 * which holds three files of 100, 200 and 300 bytes under Pictures. Setup turns each file into a
 * FileEntity whose first constructor value is its length as text, with the length field also set.
 * ImageActivity receives that list as an intent extra, while PreviewImageActivity reads it from
 * PreviewImageHolder. Rx io and main-thread work runs inline on trampoline, so each click has
 * finished deleting before the next assertion. Both plugins are reset afterwards so later tests
 * get the normal schedulers.
 */
package com.quatatec.cleanking.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.ImageActivity;
import com.quatatec.cleanking.ui.main.activity.PreviewImageActivity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.PreviewImageHolder;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
    private final ArrayList<FileEntity> images = new ArrayList<>();
    private File[] files;

    @Before
    public void storeThreeImages() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        TestMediaStore.install();
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures");
        files = new File[]{TestMediaStore.addImage(folder, "a.jpg", 100),
                TestMediaStore.addImage(folder, "b.jpg", 200), TestMediaStore.addImage(folder, "c.jpg", 300)};
        for (File file : files) {
            FileEntity entity = new FileEntity(file.length() + "", file.getPath());
            entity.setLength(file.length());
            images.add(entity);
        }
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void imageListDeletesExactlyTheSelectedImagesOnlyAfterConfirm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra(ImageActivity.EXTRA_IMAGES, images);
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        RecyclerView grid = activity.imageList;
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.deleteImage.getVisibility());

        // Rows 0 and 2 (a.jpg and c.jpg) are selected and row 1 is left alone, so the test can
        // show that only the selected files go; any selection makes the delete button visible.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.VISIBLE, activity.deleteImage.getVisibility());

        activity.deleteImage.performClick();
        // Cancel on the confirm dialog must leave both the disk and the media store untouched,
        // with all three files still listed.
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btnCancle).performClick();
        assertEquals(3, TestMediaStore.paths().size());
        assertTrue(files[0].exists());

        // The second delete opens a fresh dialog, and getLatestDialog returns that one, not the
        // dismissed one.
        activity.deleteImage.performClick();
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btnOk).performClick();
        assertFalse(files[0].exists());
        assertTrue(files[1].exists());
        assertFalse(files[2].exists());
        assertEquals(Arrays.asList(files[1].getPath()), TestMediaStore.paths());
        // Afterwards the grid holds only b.jpg, the loading dialog is closed, the delete button
        // hides again because nothing is selected, and the result is RESULT_OK for the caller.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(View.GONE, activity.deleteImage.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void previewDeletesTheShownPictureAndClosesAfterTheLast() {
        // PreviewImageActivity takes its list from the static PreviewImageHolder.previewImages,
        // not from the intent, so the list is set before the activity is built; the position extra
        // 1 opens on b.jpg.
        PreviewImageHolder.previewImages = images;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewImageActivity.class)
                .putExtra("preview_image_position", 1);
        PreviewImageActivity activity = Robolectric.buildActivity(PreviewImageActivity.class, intent).setup().get();
        // The title shows the one-based position over the count, so index 1 of 3 reads 2/3.
        assertEquals("2/3", activity.title.getText().toString());

        activity.findViewById(R.id.tv_delete).performClick();
        assertFalse(files[1].exists());
        assertTrue(files[0].exists());
        assertTrue(files[2].exists());
        assertEquals(Arrays.asList(files[0].getPath(), files[2].getPath()), TestMediaStore.paths());
        assertEquals(2, PreviewImageHolder.previewImages.size());
        // Once b.jpg is gone the list shrinks to two and the shown index stays 1, so the title
        // reads 2/2.
        assertEquals("2/2", activity.title.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Two more deletes empty the list; removing the last picture finishes the screen and
        // leaves the store empty.
        activity.findViewById(R.id.tv_delete).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(TestMediaStore.paths().isEmpty());
    }
}
