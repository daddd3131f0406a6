/*
 * Shows the fragment_w_x_file layout through BaseFragment with its presenter injected. initView
 * wires nothing and network errors are ignored, so the page is its layout alone.
 */
package com.quatatec.cleanking.ui.tool.wechat.fragment;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import unnamed.WXCleanFilePresenter;

public class WXFileFragment extends BaseFragment<WXCleanFilePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_w_x_file;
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
