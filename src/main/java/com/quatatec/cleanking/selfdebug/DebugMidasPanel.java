/*
 * Builds the panel in code with no layout file: a text field, a show button and an empty ad frame,
 * stacked vertically. The button's listener receives only the activity, so the field and the frame
 * get resource ids that findViewById on the activity can resolve.
 */
package com.quatatec.cleanking.selfdebug;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quatatec.cleanking.R;

import unnamed.AdLimitClickListener;

/**
 * The self-debug ad panel: shows the ad of the ad position typed in.
 */
public class DebugMidasPanel extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText page = new EditText(this);
        page.setId(R.id.sp_page_et);
        page.setHint("广告位");
        root.addView(page);
        Button show = new Button(this);
        show.setText("展示广告");
        show.setOnClickListener(new AdLimitClickListener(this));
        root.addView(show);
        FrameLayout ad = new FrameLayout(this);
        ad.setId(R.id.ad_container);
        root.addView(ad);
        setContentView(root);
    }
}
