package com.quatatec.cleanking.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quatatec.cleanking.ui.main.activity.AlbumDetailActivity;
import com.quatatec.cleanking.ui.main.activity.ImageManagerActivity;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.AlbumDeleteCallback;
import unnamed.FileManager;
import unnamed.ImageManagerPresenter;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void runRxInline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void hubGetsPresenterWithModelAndView() {
        ImageManagerActivity activity = Robolectric.buildActivity(ImageManagerActivity.class).setup().get();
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
        FileManager.setAlbumFiles(album);

        AlbumDetailActivity activity = Robolectric.buildActivity(AlbumDetailActivity.class).setup().get();
        assertEquals(4, activity.sectionRecycler.getAdapter().getItemCount()); // header, 2 images, footer
        activity.itemClicked(drop);
        assertEquals(View.VISIBLE, activity.deleteImage.getVisibility());

        new AlbumDeleteCallback(activity).clickOKBtn();

        assertFalse(new File(drop.path).exists());
        assertTrue(new File(keep.path).exists());
        assertEquals(1, FileManager.getFilesForSection("Camera").size());
        assertEquals(3, activity.sectionRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.deleteImage.getVisibility());
    }

    private static FileEntity image(File folder, String name, int bytes) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        FileEntity entity = new FileEntity("", "");
        entity.setPath(file.getPath());
        entity.setLength(bytes);
        entity.setSection("type_album");
        return entity;
    }
}
