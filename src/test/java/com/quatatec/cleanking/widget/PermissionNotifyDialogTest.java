/*
 * Builds a permission notice dialog through its builder with a title, a content line with a
 * highlighted word, a notice line and a click listener. It then checks the highlight's position
 * and that the notice line shows. Finally it checks that OK closes the dialog and reports only the
 * sure click.
 */
package com.quatatec.cleanking.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quatatec.cleanking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionNotifyDialogTest {

    @Test
    public void highlightedContentAndOkCloseThenCallBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        PermissionNotifyDialog dialog = new PermissionNotifyDialog.Builder(activity)
                .setTitle("需要权限")
                .setContent("清理需要存储权限")
                .setHighLightText("存储")
                .setNotify("可在设置中关闭")
                .setOnclickListener(new PermissionNotifyDialog.onClickListener() {
                    @Override
                    public void onSureClick() {
                        clicks.add("ok");
                    }

                    @Override
                    public void onCannelClick() {
                        clicks.add("cancel");
                    }
                })
                .create();
        dialog.show();

        Spanned content = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content)).getText();
        // Only the first foreground-colour span is checked; the content must carry at least one.
        ForegroundColorSpan span = content.getSpans(0, content.length(), ForegroundColorSpan.class)[0];
        // The highlighted word follows a four-character lead in the content and is two characters
        // long, so the span runs from 4 to 6, end exclusive.
        assertEquals(4, content.getSpanStart(span));
        assertEquals(6, content.getSpanEnd(span));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_notify).getVisibility());

        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        // Exactly one entry: OK called onSureClick once and the cancel callback never.
        assertEquals("[ok]", clicks.toString());
    }
}
