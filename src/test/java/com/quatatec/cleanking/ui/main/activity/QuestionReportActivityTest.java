/*
 * Walks the feedback flow end to end: from MainActivity's mine tab to the feedback screen, through
 * SimplePhotoActivity and its gallery pick, to a submit that the fake backend records. Robolectric
 * does not launch activities on startActivity. Each hop therefore pops the Intent a screen started
 * from its shadow, builds the next activity with it, and hands results back with receiveResult. Rx
 * io work runs inline, and the main looper is idled after taps so requests and toasts have landed
 * before assertions.
 */
package com.quatatec.cleanking.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class QuestionReportActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        idle(); // lets Butter Knife's debounced clicks take taps again, for the next test
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The mine tab's feedback entry opens the feedback screen. */
    private QuestionReportActivity openFromMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mine).performClick();
        // Idling lets the tab switch finish so the mine page's kefu_ll view exists before it is
        // tapped.
        idle();
        main.findViewById(R.id.kefu_ll).performClick();
        idle();
        // The Intent the mine tab started is built into a fresh activity, because startActivity
        // alone only records it.
        return Robolectric.buildActivity(QuestionReportActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps the add tile and returns the picker screen it opened. */
    private static ShadowActivity.IntentForResult tapAddImage(QuestionReportActivity report) {
        RecyclerView list = report.findViewById(R.id.recycle_view_img);
        // Exact width with unbounded height, then a layout at the measured height, so every tile,
        // including the last, gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The add tile is the adapter's last position.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        // The returned request keeps its request code, which the report needs when the photo
        // screen's answer is handed back.
        ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(SimplePhotoActivity.class.getName(), pick.intent.getComponent().getClassName());
        return pick;
    }

    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 8x8 PNG, so code that decodes the picked file gets a valid image; its byte
            // length is what the backend must later receive.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void feedbackWithAPickedPictureReachesTheBackend() throws Exception {
        QuestionReportActivity report = openFromMineTab();
        ((EditText) report.findViewById(R.id.txt_content)).setText("清理后仍然卡顿");
        // The counter shows the content's character count over 200; the text set above has seven
        // characters.
        assertEquals("7/200", ((TextView) report.findViewById(R.id.txt_length)).getText().toString());
        ((EditText) report.findViewById(R.id.txt_contact)).setText("13800138000");

        ShadowActivity.IntentForResult pick = tapAddImage(report);
        SimplePhotoActivity photo = Robolectric.buildActivity(SimplePhotoActivity.class, pick.intent).setup().get();
        Intent gallery = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = picture();
        shadowOf(photo).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(photo.isFinishing());
        // The photo screen is expected to answer with result code 0x11, and the report receives
        // that same code.
        assertEquals(0x11, shadowOf(photo).getResultCode());
        // Passing pick.intent lets the shadow match this answer to the report's original request.
        shadowOf(report).receiveResult(pick.intent, 0x11, shadowOf(photo).getResultIntent());
        // One picture out of three slots is now attached.
        assertEquals("图片 1/3", ((TextView) report.findViewById(R.id.txt_img_lenth)).getText().toString());

        report.findViewById(R.id.btn_submit).performClick();
        idle();
        List<Map<String, Object>> sent = backend.server.feedback();
        assertEquals(1, sent.size());
        assertEquals("清理后仍然卡顿", sent.get(0).get("content"));
        assertEquals("13800138000", sent.get(0).get("contact"));
        // The backend records the byte counts of uploaded images; one entry equal to the file's
        // length shows that exactly that picture was sent.
        assertEquals(Collections.singletonList((int) picture.length()), sent.get(0).get("imageBytes"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void emptyFeedbackIsNotSentAndACancelledPickAddsNoPicture() {
        QuestionReportActivity report = openFromMineTab();
        ShadowActivity.IntentForResult pick = tapAddImage(report);
        SimplePhotoActivity photo = Robolectric.buildActivity(SimplePhotoActivity.class, pick.intent).setup().get();
        // A cancelled gallery pick arrives with no data Intent.
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(photo.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(photo).getResultCode());
        // A cancel must hand back neither a result Intent nor a picture, so the report gains no
        // tile.
        assertNull(shadowOf(photo).getResultIntent());

        ((EditText) report.findViewById(R.id.txt_content)).setText("   ");
        report.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.feedback().isEmpty());
        assertFalse(report.isFinishing());
    }
}
