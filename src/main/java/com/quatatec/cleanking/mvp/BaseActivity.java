/*
 * onCreate calls the three abstract hooks once, right after super.onCreate, so each hook can rely
 * on the one before it: initViews on the content that initLayout set, and initData on those views.
 */
package com.quatatec.cleanking.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base of the plain screens: sets the layout, then the views, then the data. Back goes first to the shown
 * fragments, which may consume it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Only visible BaseFragments are asked, in the fragment manager's order; the first one
            // that returns true ends the loop, and the activity's own back handling is skipped.
            if (fragment instanceof BaseFragment && fragment.isVisible() && ((BaseFragment) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    protected abstract void initLayout(Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void initData();
}
