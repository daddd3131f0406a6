/*
 * Holds the activity that BaseActivity passes in on each onCreate, and provides it under
 * @PerActivity to that activity's component.
 */
package com.quatatec.cleanking.app.injector.module;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.app.injector.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final RxAppCompatActivity activity;

    public ActivityModule(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    public RxAppCompatActivity getActivity() {
        return activity;
    }
}
