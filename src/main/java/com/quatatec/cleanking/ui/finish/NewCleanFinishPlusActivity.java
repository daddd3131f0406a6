package com.quatatec.cleanking.ui.finish;

import android.content.Context;
import android.content.Intent;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.CleanFinishPlusPresenter;

public class NewCleanFinishPlusActivity extends BaseActivity<CleanFinishPlusPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_clean_finish_plus;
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

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * Opens the finish page of a function (type: 2 speed up, 107 full virus scan, ...) with the caller's intent
         * and its flags; justDone is false when the function did not run now because it ran a short while ago.
         */
        public void start(Context context, Intent intent, int type, boolean justDone) {
            intent.setClass(context, NewCleanFinishPlusActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("just_done", justDone);
            context.startActivity(intent);
        }

        /** The same, from a screen, with no flags. */
        public void start(Context context, int type, boolean justDone) {
            start(context, new Intent(), type, justDone);
        }
    }
}
