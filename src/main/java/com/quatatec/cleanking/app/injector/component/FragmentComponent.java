/*
 * Declares the fragment-scoped component, which is built from an AppComponent and a
 * FragmentModule. It exposes the fragment and one inject overload per fragment class. In
 * DaggerFragmentComponent, each overload builds a fresh presenter with its model and attaches it
 * to the fragment, so a fragment must call its overload before it uses its presenter. Overloads
 * are chosen by the argument's static type. A new fragment class therefore needs its own method
 * here and a matching implementation in DaggerFragmentComponent.
 */
package com.quatatec.cleanking.app.injector.component;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.quatatec.cleanking.app.injector.PerFragment;
import com.quatatec.cleanking.app.injector.module.FragmentModule;
import com.quatatec.cleanking.ui.main.fragment.MediaFileFragment;
import com.quatatec.cleanking.ui.main.fragment.QQImgFragment;
import com.quatatec.cleanking.ui.main.fragment.QQVideoFragment;
import com.quatatec.cleanking.ui.main.fragment.WXImgCameraFragment;
import com.quatatec.cleanking.ui.main.fragment.WXImgChatFragment;
import com.quatatec.cleanking.ui.main.fragment.WXImgSaveListFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoCameraFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoChatFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;
import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;
import com.quatatec.cleanking.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment;
import com.quatatec.cleanking.ui.newclean.fragment.ScanFragment;
import com.quatatec.cleanking.ui.securitycenter.SecurityHomeFragment;
import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment;
import com.quatatec.cleanking.ui.tool.wechat.fragment.WXFileFragment;

import dagger.Component;

/**
 * <p>
 * Description: Fragment Component
 * 所有的Fragment需增加以如下格式的方法:
 * void inject(MainFragment mainFragment);
 * <p>
 */
@PerFragment
@Component(dependencies = AppComponent.class,modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Returns the single RxFragment that the component's DoubleCheck provider creates for this
     * component instance.
     */
    RxFragment getFragment();

    void inject(WXImgChatFragment wxImgChatFragment);

    void inject(WXImgSaveListFragment wxImgSaveListFragment);

    void inject(WXImgCameraFragment wxImgCameraFragment);

    void inject(WXVideoChatFragment wxVideoChatFragment);

    void inject(WXVideoCameraFragment wxVideoCameraFragment);

    void inject(WXVideoSaveListFragment wxVideoSaveListFragment);

    void inject(WXFileFragment wxFileFragment);

    void inject(QQImgFragment qqImgFragment);

    void inject(QQVideoFragment qqVideoFragment);

    /**
     * Before this call, the fragment's arguments must hold a KIND index that lies within
     * PhoneThinPresenter.SUFFIXES.
     */
    void inject(MediaFileFragment mediaFileFragment);

    void inject(MineFragment mineFragment);

    void inject(SecurityHomeFragment securityHomeFragment);

    void inject(NewPlusCleanMainFragment newPlusCleanMainFragment);

    /**
     * Declared so that ScanFragment can call inject, although the implementation sets nothing on
     * it.
     */
    void inject(ScanFragment scanFragment);

    void inject(RechargeGetMoneyFragment rechargeMoneyFragment);

    void inject(VirusHomeFragment virusHomeFragment);
}
