/*
 * Covers the WeChat cleaning screens on files planted under tencent/MicroMsg: chat and camera
 * pictures, saved chat videos and camera videos. They are reached through the deep link and
 * WechatCleanHomeActivity, or by opening WXCleanImgActivity directly with EXTRA_VIDEO. Each page
 * is the FileListFragment in fl_content, and tests check counts, selection, the delete or export
 * button's text, files on disk and whether mLoading has closed. setUp also empties
 * ActivityStackManager, so each test starts with no activity on that stack.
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

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.scheme.ui.DispatcherActivity;
import com.quatatec.cleanking.ui.main.activity.PreviewImageActivity;
import com.quatatec.cleanking.ui.main.activity.WXCleanImgActivity;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.ActivityStackManager;
import unnamed.SizeFormatter;
import unnamed.PreviewImageHolder;
import unnamed.WXImgChatObserver;

@RunWith(RobolectricTestRunner.class)
public class WechatCleanTest {

    @Before
    public void setUp() throws Exception {
        FileListTestSupport.setUp();
        // Removes the top activity until getTopActivity reports none.
        for (Activity top; (top = ActivityStackManager.getTopActivity()) != null; ) {
            ActivityStackManager.removeActivity(top);
        }
    }

    @After
    public void tearDown() {
        FileListTestSupport.tearDown();
    }

    private WXCleanImgActivity open(boolean video) {
        return Robolectric.buildActivity(WXCleanImgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXCleanImgActivity.class).putExtra(WXCleanImgActivity.EXTRA_VIDEO, video)).setup().get();
    }

    private static FileListFragment<?> page(WXCleanImgActivity activity) {
        return (FileListFragment<?>) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void chatPicturesFromTheDeepLinkAreListedAndTheCheckedOnesDeleted() throws Exception {
        // Chat pictures have no extension and sit in hashed subfolders of each account's image2
        // folder; the voice file must not be listed.
        file("tencent/MicroMsg/acc1/image2/ab/a1", 100);
        file("tencent/MicroMsg/acc1/image2/cd/b1", 200);
        file("tencent/MicroMsg/acc2/image2/ef/c1", 300);
        File voice = file("tencent/MicroMsg/acc1/voice2/v1.amr", 50);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("cleanking://app/native_no_params?a_name=tool.wechat.activity.WechatCleanHomeActivity"));
        DispatcherActivity dispatcher = Robolectric.buildActivity(DispatcherActivity.class, link).setup().get();
        Intent toHome = null;
        for (Intent i; (i = shadowOf(dispatcher).getNextStartedActivity()) != null; ) {
            toHome = WechatCleanHomeActivity.class.getName().equals(i.getComponent().getClassName()) ? i : toHome;
        }
        WechatCleanHomeActivity home = Robolectric.buildActivity(WechatCleanHomeActivity.class, toHome).setup().get();
        click(home.findViewById(R.id.ll_wx_img));
        WXImgChatFragment chat = (WXImgChatFragment) page(Robolectric.buildActivity(WXCleanImgActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get());

        // Title plus the three chat pictures from both accounts; the voice file is left out.
        assertEquals(4, chat.mAdapter.getItemCount());
        List<FileChildEntity> files = chat.mAdapter.getGroupList().get(0).lists;
        File kept = new File(files.get(1).path);
        // Rows 1 and 3 are children 0 and 2, leaving child 1 unchecked; their sizes come from the
        // adapter because order across folders is not fixed.
        check(chat, 1);
        check(chat, 3);
        assertEquals("删除 " + SizeFormatter.format(files.get(0).size + files.get(2).size), chat.btnDel.getText().toString());
        File first = new File(files.get(0).path);
        File third = new File(files.get(2).path);
        delete(chat, true);

        assertFalse(first.exists());
        assertFalse(third.exists());
        assertTrue(kept.exists());
        assertTrue(voice.exists());
        assertEquals(2, chat.mAdapter.getItemCount());
        // The loading dialog shown during the delete must be gone once the rescan finishes.
        assertFalse(chat.mLoading.isAdded());
    }

    @Test
    public void cameraPicturesCheckUncheckAndPreviewTheirDay() throws Exception {
        file("tencent/MicroMsg/WeiXin/p1.jpg", 100);
        file("tencent/MicroMsg/WeiXin/p2.png", 200);
        file("tencent/MicroMsg/WeiXin/v1.mp4", 300);
        WXCleanImgActivity activity = open(false);
        click(activity.tvTabSecond);
        WXImgCameraFragment camera = (WXImgCameraFragment) page(activity);
        // The camera folder holds two pictures and an mp4; this page lists only the pictures:
        // title plus two.
        assertEquals(3, camera.mAdapter.getItemCount());

        check(camera, 1);
        assertTrue(camera.btnDel.isEnabled());
        // A second tap on the same check box unchecks it, so the button disables again.
        check(camera, 1);
        assertFalse(camera.btnDel.isEnabled());
        // Checking the title selects the group: isSelect is set and the button shows 100 + 200 =
        // 300.
        check(camera, 0);
        assertTrue(camera.mAdapter.getGroupList().get(0).isSelect);
        assertEquals("删除 " + SizeFormatter.format(300), camera.btnDel.getText().toString());

        // Row 2 is the second picture, so the preview opens at index 1 with both of that day's
        // pictures in PreviewImageHolder.
        click(row(camera, 2));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("preview_image_position", -1));
        assertEquals(2, PreviewImageHolder.previewImages.size());
    }

    @Test
    public void chatVideosPlayAndAreDeletedOnlyAfterConfirm() throws Exception {
        File x1 = file("tencent/MicroMsg/acc1/video/x1.mp4", 100);
        File x2 = file("tencent/MicroMsg/acc1/video/x2.mp4", 200);
        File taken = file("tencent/MicroMsg/WeiXin/cam.mp4", 300);
        // open(true) with no tab tap shows the saved chat videos; the camera mp4 is left out:
        // title plus two.
        WXVideoSaveListFragment saved = (WXVideoSaveListFragment) page(open(true));
        assertEquals(3, saved.mAdapter.getItemCount());

        click(row(saved, 1));
        // The started Intent carries the play Intent in EXTRA_INTENT, so the test unwraps it to
        // check action and type.
        Intent play = shadowOf(saved.requireActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());

        check(saved, 0);
        // Cancelling the dialog must leave every file and all three rows in place.
        delete(saved, false);
        assertTrue(x1.exists());
        assertTrue(x2.exists());
        assertEquals(3, saved.mAdapter.getItemCount());

        // The selection survives the cancel, so a confirmed delete removes both videos without
        // checking again.
        delete(saved, true);
        assertFalse(x1.exists());
        assertFalse(x2.exists());
        assertTrue(taken.exists());
        assertEquals(0, saved.mAdapter.getItemCount());
        assertEquals(View.VISIBLE, saved.emptyView.getVisibility());
    }

    @Test
    public void cameraVideosAreExportedToTheAlbumWithProgress() throws Exception {
        file("tencent/MicroMsg/WeiXin/c1.mp4", 20000);
        file("tencent/MicroMsg/WeiXin/c2.mp4", 30000);
        WXCleanImgActivity activity = open(true);
        click(activity.tvTabSecond);
        WXVideoCameraFragment camera = (WXVideoCameraFragment) page(activity);
        check(camera, 0);
        // On the camera video page btnDel is expected to export: the checked files are copied to
        // DCIM/Camera at their full lengths and the button ends at 100%.
        click(camera.btnDel);

        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        assertEquals(20000, new File(album, "c1.mp4").length());
        assertEquals(30000, new File(album, "c2.mp4").length());
        assertEquals("已导出 100%", camera.btnDel.getText().toString());
        assertFalse(camera.mLoading.isAdded());
    }

    @Test
    public void noWeChatFolderShowsAnEmptyList() {
        FileListFragment<?> chat = page(open(false));
        // No MicroMsg folder exists here, so the page is empty, shows the empty view and keeps the
        // button disabled.
        assertEquals(0, chat.mAdapter.getItemCount());
        assertEquals(View.VISIBLE, chat.emptyView.getVisibility());
        assertFalse(chat.btnDel.isEnabled());
    }

    /** A checked video gone before the export: the copy fails and the loading dialog closes. */
    @Test
    public void exportOfAVideoGoneMeanwhileClosesTheLoading() throws Exception {
        File gone = file("tencent/MicroMsg/WeiXin/c1.mp4", 20000);
        WXCleanImgActivity activity = open(true);
        click(activity.tvTabSecond);
        WXVideoCameraFragment camera = (WXVideoCameraFragment) page(activity);
        check(camera, 0);
        // The file is deleted after it is checked but before the tap, so the copy fails; the
        // loading dialog must close anyway.
        assertTrue(gone.delete());
        click(camera.btnDel);
        assertFalse(camera.mLoading.isAdded());
    }

    /** The chat pictures' scan after a deletion fails: the loading dialog closes. */
    @Test
    public void failedScanAfterADeletionClosesTheLoading() {
        WXImgChatFragment chat = (WXImgChatFragment) page(open(false));
        // The dialog is shown by hand, so there is something for the error path to dismiss.
        chat.mLoading.show(chat.requireActivity().getSupportFragmentManager(), "");
        // onError is called directly on an observer bound to the page's presenter, giving a failed
        // scan without making storage fail.
        new WXImgChatObserver(chat.mPresenter).onError(new IOException("scan failed"));
        // Idling runs the dismissal if it was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chat.mLoading.isAdded());
    }
}
