// Stands in for the customised MVPArms BaseActivity (com.jess.arms, not served), with Fragmentation's
// loadRootFragment: sets the layout that initView names, hands the app component over, then initData.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quatatec.cleanking.app.AppApplication;

import unnamed.AppComponent;

public abstract class BaseActivity<P> extends AppCompatActivity {
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(AppApplication.getInstance().getArmsComponent());
        // A layout id of 0 reaches setContentView here; MVPArms' BaseActivity calls setContentView
        // only for a non-zero id.
        setContentView(initView(savedInstanceState));
        initData(savedInstanceState);
    }

    /** Shows the first page in the container, once (a recreated activity keeps the restored one). */
    public void loadRootFragment(int containerId, Fragment fragment) {
        if (getSupportFragmentManager().findFragmentById(containerId) == null) {
            getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        }
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    /** The layout to show. */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);
}
