package com.quatatec.cleanking.ui.securitycenter;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import unnamed.SecurityHomePresenter;

public class SecurityHomeFragment extends BaseFragment<SecurityHomePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security_home;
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
