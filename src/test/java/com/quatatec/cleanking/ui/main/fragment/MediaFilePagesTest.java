/*
 * Plants audio and video files of mixed types under external storage and reaches each page the way
 * a user would. After a confirmed delete, the tests assert the list rows, the delete button's
 * state and the files left on disk. open starts MainActivity, switches to the security tab and
 * taps the given tool. It then builds whatever activity that tap started and returns the
 * MediaFileFragment inside its fl_content.
 */
package com.quatatec.cleanking.ui.main.fragment;

import static com.quatatec.cleanking.ui.main.fragment.FileListTestSupport.check;
import static com.quatatec.cleanking.ui.main.fragment.FileListTestSupport.delete;
import static com.quatatec.cleanking.ui.main.fragment.FileListTestSupport.file;
import static com.quatatec.cleanking.ui.main.fragment.FileListTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.SizeFormatter;

/** The security tab's audio and video pages. */
@RunWith(RobolectricTestRunner.class)
public class MediaFilePagesTest {

    @Before
    public void setUp() throws Exception {
        FileListTestSupport.setUp();
    }

    @After
    public void tearDown() {
        FileListTestSupport.tearDown();
    }

    /** Taps a tool of the security tab and opens the page it starts. */
    @SuppressWarnings("unchecked")
    private static MediaFileFragment open(int tool) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_security).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The security page fragment is found by its tag; the tool id chooses which button on it
        // is tapped.
        main.getSupportFragmentManager().findFragmentByTag("security_center_page").requireView().findViewById(tool).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The activity class is loaded by name from the started Intent, so the test does not fix
        // which screen hosts the page.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(screen, intent).setup().get();
        return (MediaFileFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private static File path(MediaFileFragment page, int child) {
        // Paths come from group 0's children in adapter order, since the test does not rely on the
        // order in which files are listed from disk.
        return new File(page.mAdapter.getGroupList().get(0).lists.get(child).path);
    }

    @Test
    public void audioPageDeletesTheCheckedFilesAfterTheConfirm() throws Exception {
        file("Music/a.mp3", 100);
        file("Download/b.m4a", 200);
        file("Recordings/c.amr", 300);
        File video = file("Movies/d.mp4", 400);
        MediaFileFragment page = open(R.id.tool_audio);
        // Four items: the group title plus the three audio files; the mp4 must not be listed, and
        // the button starts disabled.
        assertEquals(4, page.mAdapter.getItemCount());
        assertFalse(page.btnDel.isEnabled());
        File first = path(page, 0);
        File second = path(page, 1);
        File third = path(page, 2);
        // Row 3 is the third child because row 0 is the title, so its name and formatted size must
        // match the third path.
        assertEquals(third.getName(), ((TextView) row(page, 3).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(SizeFormatter.format(third.length()), ((TextView) row(page, 3).findViewById(R.id.tv_size)).getText().toString());

        // Rows 1 and 2 are the first two children; the third file and the video must survive.
        check(page, 1);
        check(page, 2);
        assertTrue(page.btnDel.isEnabled());
        delete(page, true);
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertTrue(third.exists());
        assertTrue(video.exists());
        // Title plus the one file left gives 2.
        assertEquals(2, page.mAdapter.getItemCount());
    }

    @Test
    public void videoPageShowsTheEmptyViewOnceItsVideosAreDeleted() throws Exception {
        File v1 = file("DCIM/Camera/v1.mp4", 100);
        File v2 = file("Movies/v2.mkv", 200);
        File song = file("Music/s.mp3", 300);
        MediaFileFragment page = open(R.id.tool_video);
        // The group title plus the two videos; the mp3 is not listed.
        assertEquals(3, page.mAdapter.getItemCount());
        assertEquals(View.GONE, page.emptyView.getVisibility());

        // Row 0 is the group title; checking it is expected to select every child, so both videos
        // go and the empty view appears.
        check(page, 0);
        delete(page, true);
        assertFalse(v1.exists());
        assertFalse(v2.exists());
        assertTrue(song.exists());
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
    }
}
