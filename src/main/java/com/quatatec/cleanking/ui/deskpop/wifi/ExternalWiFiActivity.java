/*
 * Gives the presenter-based BaseActivity only its layout id and its injection through the activity
 * component. initView and netError are empty, so the screen adds no behaviour beyond its layout
 * and the injected ExternalScenePresenter.
 */
package com.quatatec.cleanking.ui.deskpop.wifi;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.ExternalScenePresenter;

public class ExternalWiFiActivity extends BaseActivity<ExternalScenePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_external_wi_fi;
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
