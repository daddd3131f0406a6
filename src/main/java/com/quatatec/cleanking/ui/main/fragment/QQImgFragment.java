package com.quatatec.cleanking.ui.main.fragment;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import unnamed.QQImgPresenter;

public class QQImgFragment extends BaseFragment<QQImgPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_q_q_img;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void netError() {
    }
}
