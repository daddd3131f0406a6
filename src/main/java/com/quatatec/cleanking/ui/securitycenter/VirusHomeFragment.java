// PLACEHOLDER: temporary stand-in for the first-commit file under pending/, replaced when that file comes back.
package com.quatatec.cleanking.ui.securitycenter;

import android.widget.FrameLayout;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import com.quatatec.cleanking.ui.securitycenter.contract.VirusHomeContract;
import unnamed.VirusHomePresenter;

public class VirusHomeFragment extends BaseFragment<VirusHomePresenter> implements VirusHomeContract.IVirusHomeView {
    protected int getLayoutId() { return R.layout.fragment_virus_home_layout; }
    protected void inject(FragmentComponent fragmentComponent) { fragmentComponent.inject(this); }
    protected void initView() { }
    public void netError() { }
    public FrameLayout getPosition1AdvContainer() { return mView.findViewById(R.id.ad_one); }
    public FrameLayout getPosition2AdvContainer() { return mView.findViewById(R.id.ad_two); }
}
