/*
 * Runs the presenter's speed-up as soon as the view is set up, then opens the finish page and
 * closes itself, so this screen is never seen waiting.
 */
package com.quatatec.cleanking.ui.main.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.tool.notify.event.FinishCleanFinishActivityEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.PhoneAccessPresenter;

/**
 * The one-key speed-up: stops the other apps that can run in the background, but those on the white list
 * (WhiteListSettingActivity), then hands on to the finish page.
 */
public class PhoneAccessActivity extends BaseActivity<PhoneAccessPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_access;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        // speedUp is called before the finish page opens; whatever it does synchronously is done
        // by then.
        mPresenter.speedUp();
        // Posted before the new finish page starts, so subscribers to this event act before that
        // page exists.
        EventBus.getDefault().post(new FinishCleanFinishActivityEvent());
        NewCleanFinishPlusActivity.start(this, 2, true);
        // Finishing here keeps Back on the finish page from returning to this screen.
        finish();
    }

    @Override
    public void netError() {
    }
}
