package com.quatatec.cleanking.ui.main.fragment;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import unnamed.WXImgCameraPresenter;

public class WXImgCameraFragment extends BaseFragment<WXImgCameraPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_w_x_img_camera;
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
