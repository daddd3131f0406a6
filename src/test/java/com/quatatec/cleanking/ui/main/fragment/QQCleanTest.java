/*
 * Tests the QQ cleaning screens on files planted under the tencent folder. QQCleanHomeActivity
 * shows the picture page in fl_content first and swaps in the video page through its second tab.
 * Each test taps rows and check boxes and deletes through the confirm dialog. It then asserts the
 * files on disk and the adapter's item count.
 */
package com.quatatec.cleanking.ui.main.fragment;

import static com.quatatec.cleanking.ui.main.fragment.FileListTestSupport.check;
import static com.quatatec.cleanking.ui.main.fragment.FileListTestSupport.click;
import static com.quatatec.cleanking.ui.main.fragment.FileListTestSupport.delete;
import static com.quatatec.cleanking.ui.main.fragment.FileListTestSupport.file;
import static com.quatatec.cleanking.ui.main.fragment.FileListTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.PreviewImageActivity;
import com.quatatec.cleanking.ui.tool.qq.activity.QQCleanHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.SizeFormatter;
import unnamed.PreviewImageHolder;

@RunWith(RobolectricTestRunner.class)
public class QQCleanTest {

    @Before
    public void setUp() throws Exception {
        FileListTestSupport.setUp();
    }

    @After
    public void tearDown() {
        FileListTestSupport.tearDown();
    }

    @Test
    public void qqPicturesGroupCheckPreviewAndDelete() throws Exception {
        File q1 = file("tencent/QQ_Images/q1.jpg", 100);
        File q2 = file("tencent/QQ_Images/q2.jpg", 200);
        QQCleanHomeActivity home = Robolectric.buildActivity(QQCleanHomeActivity.class).setup().get();
        QQImgFragment images = (QQImgFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // The group title plus the two pictures.
        assertEquals(3, images.mAdapter.getItemCount());

        // Row 2 is the second picture; tapping it starts the preview and is expected to fill
        // PreviewImageHolder with both pictures of its group.
        click(row(images, 2));
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(2, PreviewImageHolder.previewImages.size());

        check(images, 0);
        // Checking the title selects both pictures, so the button shows 100 + 200 = 300 bytes
        // through SizeFormatter.
        assertEquals("删除 " + SizeFormatter.format(300), images.btnDel.getText().toString());
        delete(images, true);
        assertFalse(q1.exists());
        assertFalse(q2.exists());
        // With both children gone the title goes too, leaving no items.
        assertEquals(0, images.mAdapter.getItemCount());
    }

    @Test
    public void qqVideosDeleteTheCheckedOne() throws Exception {
        // Two videos in different subfolders are still expected to land in one group: three items.
        file("tencent/MobileQQ/shortvideo/a/s1.mp4", 100);
        file("tencent/MobileQQ/shortvideo/b/s2.mp4", 200);
        QQCleanHomeActivity home = Robolectric.buildActivity(QQCleanHomeActivity.class).setup().get();
        // click idles the looper, so the tab's fragment swap is done before fl_content is looked
        // up.
        click(home.tvTabSecond);
        QQVideoFragment videos = (QQVideoFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertEquals(3, videos.mAdapter.getItemCount());
        File checked = new File(videos.mAdapter.getGroupList().get(0).lists.get(0).path);
        File other = new File(videos.mAdapter.getGroupList().get(0).lists.get(1).path);

        // Row 1 is child 0, so only that file is deleted; title plus the other video leaves 2.
        check(videos, 1);
        delete(videos, true);
        assertFalse(checked.exists());
        assertTrue(other.exists());
        assertEquals(2, videos.mAdapter.getItemCount());
    }
}
