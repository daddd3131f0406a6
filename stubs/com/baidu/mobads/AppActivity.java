// Stands in for the Baidu content SDK's landing page (com.baidu.mobads.AppActivity), which no registry
// serves: it shows the tapped item's title and text from the local news list; no network.
package com.baidu.mobads;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

public class AppActivity extends Activity {
    private static boolean showWhenLocked;

    /** Whether the landing page may show over the lock screen. */
    public static void canLpShowWhenLocked(boolean show) {
        showWhenLocked = show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (showWhenLocked) {
            if (Build.VERSION.SDK_INT >= 27) {
                setShowWhenLocked(true);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
        }
        TextView page = new TextView(this);
        page.setPadding(32, 32, 32, 32);
        page.setText(getIntent().getStringExtra("title") + "\n\n" + getIntent().getStringExtra("content"));
        setContentView(page);
    }
}
