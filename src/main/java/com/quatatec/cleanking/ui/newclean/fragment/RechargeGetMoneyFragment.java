// PLACEHOLDER: temporary stand-in for the first-commit file under pending/, replaced when that file comes back.
package com.quatatec.cleanking.ui.newclean.fragment;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import unnamed.ReChargeGoldCoinPresenter;

public class RechargeGetMoneyFragment extends BaseFragment<ReChargeGoldCoinPresenter> {
    protected int getLayoutId() { return R.layout.fragment_scan; }
    protected void inject(FragmentComponent fragmentComponent) { fragmentComponent.inject(this); }
    protected void initView() { }
    public void netError() { }
}
