/*
 * onCreate sets the layout, then calls onViewCreated and initView in that order. getLayoutId must
 * name a real layout, because 0 is not skipped here.
 */
package com.quatatec.cleanking.base;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the screens without a presenter: sets the layout, then lets the screen set up its views.
 */
public abstract class SimpleActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        onViewCreated();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void onViewCreated();
}
