/*
 * Hosts NewScanResultFragment in the fl_now_clean container and has no presenter to inject.
 * initView first initializes AnTiyManager with the application context, then swaps in the
 * fragment.
 */
package com.quatatec.cleanking.ui.newclean.activity;

import com.quatatec.antiy.AnTiyManager;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.base.BasePresenter;
import com.quatatec.cleanking.ui.newclean.fragment.NewScanResultFragment;

/**
 * The junk clean screen (scan result and cleaning), opened by the home page's clean button and the
 * ongoing notification's clean button. It hosts NewScanResultFragment.
 */
public class NowCleanActivity extends BaseActivity<BasePresenter<?, ?>> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_now_clean;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void initView() {
        AnTiyManager.Companion.get().initClean(getApplicationContext());
        // commitNow attaches the fragment synchronously, so it is in place before initView
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_now_clean, NewScanResultFragment.createFragment())
                .commitNow();
    }

    @Override
    public void netError() {
    }

    /** Leaves the clean screen (the result page's back button). */
    public void backClick(boolean fromResult) {
        // fromResult is ignored; every route out just finishes the activity.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through backClick instead of super, so the same exit path handles it.
        backClick(false);
    }
}
