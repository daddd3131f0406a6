/*
 * Builds a page with a title bar over a browser fragment and passes the launching intent's extras
 * unchanged to the fragment as its arguments. The title text and whether the bar shows come from
 * those same extras, and the back button's listener is given this activity.
 */
package com.quatatec.unitionadaction.webview.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.fragment.BaseBrowserFragment;

import unnamed.WebPageBackClickListener;

/**
 * The web page screen: a title bar with a back button over a BaseBrowserFragment that loads the
 * extra webview_url. The title is activity_title; NoTitle hides the bar.
 */
public class WebPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        // An empty Bundle is used when there are no extras, so the lookups below get null and
        // false instead of failing.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        findViewById(R.id.web_page_back).setOnClickListener(new WebPageBackClickListener(this));
        ((TextView) findViewById(R.id.web_page_title)).setText(extras.getString("activity_title"));
        if (extras.getBoolean("NoTitle")) {
            findViewById(R.id.web_page_title_bar).setVisibility(View.GONE);
        }
        // This runs only on the first creation, because after a recreation the fragment manager
        // restores the fragment itself; adding it again would put a second browser in the
        // container.
        if (savedInstanceState == null) {
            BaseBrowserFragment fragment = new BaseBrowserFragment();
            fragment.setArguments(extras);
            // commitNow runs the transaction before onCreate returns, so the fragment is in place
            // at once.
            getSupportFragmentManager().beginTransaction().add(R.id.web_page_container, fragment).commitNow();
        }
    }

    /**
     * Leaves the page. The back button passes false; nothing in the app passes true, and the page
     * closes either way.
     */
    public void exit(boolean fromPage) {
        // The flag is not read, and every call finishes the activity.
        finish();
    }
}
