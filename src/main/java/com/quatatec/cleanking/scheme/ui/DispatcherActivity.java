/*
 * A screen with no layout that receives app link intents and forwards them to SchemeHandler.
 * initView calls finish() first, but the rest of the method still runs. If MainActivity is not in
 * the stack and the call is not a fast repeat, MainActivity is started before the link is handled,
 * so it is requested before the link's screen. onActivityResult passes any result back to its
 * caller and finishes.
 */
package com.quatatec.cleanking.scheme.ui;

import android.content.Intent;

import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.activity.MainActivity;

import unnamed.ClickThrottle;
import unnamed.SchemeHandler;
import unnamed.ActivityStackManager;

public class DispatcherActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // Zero means no layout, since the screen closes as soon as it starts.
        return 0;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public void netError() {

    }

    @Override
    public void initView() {
        finish();
        if (!ActivityStackManager.hasActivity(MainActivity.class)) {
            // A throttled repeat skips starting MainActivity but still hands the intent to
            // SchemeHandler.
            if (!ClickThrottle.isFastClick()) {
                Intent intent = new Intent(DispatcherActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }

        SchemeHandler.handle(this, getIntent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the child's result code and data unchanged to whoever started this activity.
        setResult(resultCode, data);
        finish();
    }
}
