/*
 * A FileListFragment page whose checks and taps go to ImgCameraCheckListener. Deletion follows the
 * base confirm flow with WXImgCameraPresenter.
 */
package com.quatatec.cleanking.ui.main.fragment;

import com.quatatec.cleanking.app.injector.component.FragmentComponent;

import unnamed.CheckableAdapter;
import unnamed.ImgCameraCheckListener;
import unnamed.WXImgCameraPresenter;

/**
 * The pictures taken or saved with WeChat; a tap previews one.
 */
public class WXImgCameraFragment extends FileListFragment<WXImgCameraPresenter> {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected CheckableAdapter.OnCheckListener checkListener() {
        return new ImgCameraCheckListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Set after super.initView, because btnDel is only found there and is null before.
        btnDel.setOnClickListener(this::onClickView);
    }

    @Override
    public void netError() {
    }
}
