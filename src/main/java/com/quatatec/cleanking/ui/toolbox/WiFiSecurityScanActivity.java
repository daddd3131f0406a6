/*
 * A BaseActivity screen that supplies only its layout and injects itself through the activity
 * component. Both initView and netError are empty, so no scan is started and no views are bound
 * here.
 */
package com.quatatec.cleanking.ui.toolbox;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.WiFiSecurityScanPresenter;

public class WiFiSecurityScanActivity extends BaseActivity<WiFiSecurityScanPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wi_fi_security_scan;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void netError() {
    }
}
