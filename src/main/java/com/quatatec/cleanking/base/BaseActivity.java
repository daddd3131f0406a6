/*
 * Sets the order every presenter screen's onCreate follows, and undoes it in onDestroy. Subclasses
 * supply the layout, the injection and the view setup, and mPresenter is filled by inject, not by
 * this class.
 */
package com.quatatec.cleanking.base;

import android.content.Context;
import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.app.injector.component.DaggerActivityComponent;
import com.quatatec.cleanking.app.injector.module.ActivityModule;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the presenter screens: sets the layout, binds the views, has the activity component inject the
 * presenter and attaches it to this view.
 */
public abstract class BaseActivity<T extends BasePresenter> extends RxAppCompatActivity implements BaseView {

    public T mPresenter;
    public Context mContext;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // A layout id of 0 skips setContentView; ButterKnife still binds to whatever content the
        // activity has at that point.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        unbinder = ButterKnife.bind(this);
        // A new component is built on every onCreate over the shared app component. inject must
        // set mPresenter before the null check below, or the presenter is never attached.
        inject(DaggerActivityComponent.builder()
                .appComponent(AppApplication.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        // unbind clears the bound view fields, so the presenter is detached first, while those
        // fields are still set.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void inject(ActivityComponent activityComponent);

    public abstract void initView();

    public abstract void netError();
}
