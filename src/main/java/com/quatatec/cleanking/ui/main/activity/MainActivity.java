package com.quatatec.cleanking.ui.main.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.base.BaseFragment;
import com.quatatec.cleanking.ui.main.dialog.ExitRetainDialog;
import com.quatatec.cleanking.ui.newclean.bean.GoldEggEventBean;
import com.quatatec.cleanking.ui.newclean.bean.GoldEggEventEnum;
import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;
import com.quatatec.cleanking.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment;
import com.quatatec.cleanking.ui.securitycenter.SecurityHomeFragment;
import com.quatatec.unitionadalliance.youlianghui.appinstall.AppInstallReminder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusManager;
import unnamed.MainActivityPresenter;
import unnamed.MainDialogController;

/**
 * The main screen: a tab bar over the home, security, charge-to-earn and mine pages. A page is made the first
 * time its tab is chosen and kept (hidden) while another tab shows.
 */
public class MainActivity extends BaseActivity<MainActivityPresenter> {
    /**
     * These indexes must match the order of the tabs array and of PAGE_IDS, since both are indexed
     * by the same number.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_SECURITY = 1;
    public static final int TAB_CHARGE = 2;
    public static final int TAB_MINE = 3;
    /** Each tab's page id, as the pages report it to analytics; also the tag its page is found by. */
    private static final String[] PAGE_IDS = {"home_page", "security_center_page", "charge_page", "my_home_page"};

    private View[] tabs;
    /**
     * -1 means no tab shown yet, which keeps the first switchTab from deselecting a tab or setting
     * lastPageId.
     */
    private int currentTab = -1;
    private String lastPageId = "";
    private final MainDialogController dialogController = new MainDialogController();

    /** The main screen's gold-egg dialogs, which its pages open too. */
    public MainDialogController getDialogController() {
        return dialogController;
    }

    /** Page id of the tab shown before the current one; empty before the first switch. */
    public String getLastFragmentPageId() {
        return lastPageId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        tabs = new View[]{findViewById(R.id.main_tab_home), findViewById(R.id.main_tab_security),
                findViewById(R.id.main_tab_charge), findViewById(R.id.main_tab_mine)};
        for (int i = 0; i < tabs.length; i++) {
            // A copy per pass, because the lambda needs an effectively final value.
            int tab = i;
            tabs[i].setOnClickListener(v -> switchTab(tab));
        }
        // The first page is added before the bus registration, so an event delivered on
        // registration already finds the home page.
        switchTab(TAB_HOME);
        EventBusManager.getInstance().register(this);
        AppInstallReminder.check(this);
    }

    /** A used function has earned a gold-egg smash: the entry dialog leads to the smash page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoldEggEvent(GoldEggEventBean event) {
        if (event.type == GoldEggEventEnum.USED_FUNCTION_FINISH) {
            dialogController.showGoldEggDialog(this);
        }
    }

    /** Back on the main screen asks the user to stay before the app closes. */
    @Override
    public void onBackPressed() {
        // super is not called, so Back alone never finishes this activity.
        new ExitRetainDialog(this).show();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no event reaches a destroyed screen.
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    /** Shows the tab's page, making it the first time, and tells it that it is now the page shown. */
    public void switchTab(int tab) {
        // Choosing the shown tab again does nothing; the page is not reloaded.
        if (tab == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every page other than the chosen one is hidden, including pages restored by the
        // FragmentManager under their tags after recreation.
        for (int i = 0; i < PAGE_IDS.length; i++) {
            Fragment other = manager.findFragmentByTag(PAGE_IDS[i]);
            if (i != tab && other != null) {
                transaction.hide(other);
            }
        }
        // Lookup by tag finds a page already made, so each page is created at most once and keeps
        // its state while hidden. An index outside 0 to 3 throws here.
        Fragment page = manager.findFragmentByTag(PAGE_IDS[tab]);
        if (page == null) {
            page = newPage(tab);
            transaction.add(R.id.main_container, page, PAGE_IDS[tab]);
        } else {
            transaction.show(page);
        }
        // Committed synchronously so the page is attached before it is told to load; allowing
        // state loss avoids an exception when called after state saving.
        transaction.commitNowAllowingStateLoss();
        // Example: going from home (0) to mine (3) deselects the home tab and sets lastPageId to
        // "home_page".
        if (currentTab >= 0) {
            tabs[currentTab].setSelected(false);
            lastPageId = PAGE_IDS[currentTab];
        }
        tabs[tab].setSelected(true);
        // After this the page is cast to BaseFragment and told to load, so every page newPage
        // returns must extend BaseFragment.
        currentTab = tab;
        ((BaseFragment<?>) page).switchFragmentLoadData();
    }

    private Fragment newPage(int tab) {
        // The default branch serves TAB_HOME, since any other index has already failed at the
        // PAGE_IDS lookup.
        switch (tab) {
            case TAB_SECURITY:
                return new SecurityHomeFragment();
            case TAB_CHARGE:
                return new RechargeGetMoneyFragment();
            case TAB_MINE:
                return new MineFragment();
            default:
                return new NewPlusCleanMainFragment();
        }
    }

    @Override
    public void netError() {
    }
}
