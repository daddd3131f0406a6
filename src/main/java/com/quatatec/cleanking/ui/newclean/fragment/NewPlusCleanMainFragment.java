package com.quatatec.cleanking.ui.newclean.fragment;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import unnamed.NewPlusCleanPresenter;

public class NewPlusCleanMainFragment extends BaseFragment<NewPlusCleanPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_plus_clean_main;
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
