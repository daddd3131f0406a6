/*
 * Builds the home tab and wires it together. initView hooks the function cards and the four
 * security cards to their screens, fills the news list from the AnTiy engine, and then starts the
 * launch dialogs. The news list is one informations list shared with its adapter: showInformations
 * refills that list in place and notifies the adapter. The launch dialogs run one after another:
 * the storage permission reminder if either permission is missing, then the guide dialog, and
 * after that the presenter's guide over the clean button. Each resume refreshes the function
 * cards.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.antiy.AnTiyManager;
import com.quatatec.antiy.bean.AnTiyConfig;
import com.quatatec.antiy.bean.InformationBean;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import com.quatatec.cleanking.ui.battery.BatteryCheckActivity;
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity;
import com.quatatec.cleanking.ui.deskpop.base.StartActivityUtils;
import com.quatatec.cleanking.ui.main.activity.ImageManagerActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity;
import com.quatatec.cleanking.ui.newclean.activity.NowCleanActivity;
import com.quatatec.cleanking.ui.newclean.adapter.InformationAdapter;
import com.quatatec.cleanking.ui.newclean.dialog.GuideHomeDialog;
import com.quatatec.cleanking.ui.newclean.dialog.LaunchPermissionRemindDialog;
import com.quatatec.cleanking.ui.newclean.view.ObservableScrollView;
import com.quatatec.cleanking.ui.toolbox.VirusLibraryUpdateActivity;
import com.quatatec.cleanking.ui.view.CardViewOne;
import com.quatatec.cleanking.ui.view.CardViewTwo;
import com.quatatec.cleanking.ui.view.DeviceInfoViewCardOne;
import com.quatatec.cleanking.ui.view.HomeHeadCardView;
import com.quatatec.cleanking.ui.view.HomeToolTableView;
import com.quatatec.cleanking.ui.view.charge.ChargePendantView;
import com.quatatec.cleanking.ui.view.charge.HomeChargeCardView;
import com.quatatec.cleanking.ui.view.redrain.RedRainPullLayout;
import com.quatatec.cleanking.ui.view.redrain.RedTopPendant;
import com.quatatec.cleanking.ui.viruscenter.VirusHomeActivity;
import com.quatatec.cleanking.widget.CommonTitleLayout;
import com.quatatec.cleanking.widget.OneKeyCircleBtnView;
import com.quatatec.common.widget.xrecyclerview.XRecyclerView;
import com.quatatec.locationservice.service.PermissionServerDelegate;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewPlusCleanPresenter;

/**
 * The home tab: the one-key clean button, the six function cards, the security cards and the
 * security news. Its views are bound by NewPlusCleanMainFragment_ViewBinding.
 */
public class NewPlusCleanMainFragment extends BaseFragment<NewPlusCleanPresenter> {
    public OneKeyCircleBtnView view_lottie_top;
    public HomeHeadCardView homeMainTableView;
    public HomeToolTableView homeToolTableView;
    public RelativeLayout layoutCleanTop;
    public ViewGroup groupWithDraw;
    public TextView tvCoinNum;
    public ViewGroup groupHomeCoin;
    public LottieAnimationView imageHomeCoin;
    public ViewGroup groupHomeMedal;
    public CommonTitleLayout commonTitleLayout;
    public View homeRedPoint;
    public ImageView imageHomeMedal;
    public TextView text_home_medal;
    public TextView textHomeCoin;
    public FrameLayout groupHomePocketPop;
    public LottieAnimationView homePocketWait;
    public TextView textHomePocketPop;
    public HomeChargeCardView charge_card_view;
    public RedRainPullLayout redRainLayout;
    public RedTopPendant redTopPendant;
    public LottieAnimationView lottie;
    public LottieAnimationView homePocketPop;
    public FrameLayout adLayoutOne;
    public FrameLayout adLayoutTwo;
    public FrameLayout adLayoutThree;
    public ObservableScrollView mScrollView;
    public CardViewOne cardSecurity;
    public CardViewTwo cardAllKillVirus;
    public CardViewTwo cardSoftDetection;
    public CardViewTwo cardVirusWarehouseUpdate;
    public DeviceInfoViewCardOne deviceInfoCard;
    public ImageView bxmContainer;
    public TextView tvTitle;
    public ChargePendantView viewChargePendant;
    public XRecyclerView informationRecyclerView;
    public RelativeLayout informationTitle;
    public ConstraintLayout clTop;
    public View viewSeat;
    public TextView tvExit;
    public TextView tvSafe;
    public TextView tvBottom;
    /**
     * This is handed to InformationAdapter in initView. It is only ever cleared and refilled,
     * never reassigned, so the reference the adapter got stays the one being changed.
     */
    public final List<InformationBean> informations = new ArrayList<>();
    /**
     * This is null until initView creates it, and showInformations uses it.
     */
    public InformationAdapter informationAdapter;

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
        // Clicks on the function cards come back as int codes, which onFunctionClick maps to
        // screens.
        homeMainTableView.setOnItemClickListener(this::onFunctionClick);
        cardSecurity.setOnClickListener(v -> open(VirusHomeActivity.class));
        // These two cards start through StartActivityUtils rather than the open helper.
        cardAllKillVirus.setOnClickListener(v -> StartActivityUtils.startAllKill(requireActivity()));
        cardSoftDetection.setOnClickListener(v -> StartActivityUtils.startSoftwareDetection(requireActivity()));
        cardVirusWarehouseUpdate.setOnClickListener(v -> open(VirusLibraryUpdateActivity.class));
        informationRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter must exist before getInfors is called below, because the registered listener
        // calls showInformations, and that method notifies this adapter.
        informationAdapter = new InformationAdapter(requireActivity(), informations, R.layout.item_information);
        informationRecyclerView.setAdapter(informationAdapter);
        AnTiyConfig config = new AnTiyConfig();
        // The engine delivers its article list to showInformations through this config.
        config.setGetInforListener(this::showInformations);
        AnTiyManager.Companion.get().getInfors(config);
        // This runs last so that the dialogs start only after every view is wired.
        showLaunchDialogs();
    }

    /**
     * The permission reminder while the storage permissions are missing ("next" asks for them), then, on the
     * home page's first show, the guide dialog and after it the cleaning mask guide on the clean button.
     */
    private void showLaunchDialogs() {
        // The permission service is looked up through ARouter by its interface.
        PermissionServerDelegate permissions = ARouter.getInstance().navigation(PermissionServerDelegate.class);
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both storage permissions must be held to skip the reminder. If either one is missing,
        // the reminder is shown.
        if (permissions.hasPermission(this, storage[0]) && permissions.hasPermission(this, storage[1])) {
            showGuideDialog();
            return;
        }
        // The reminder's action asks for both storage permissions in one request.
        LaunchPermissionRemindDialog remind = new LaunchPermissionRemindDialog(requireActivity(), () -> permissions.requestPermissions(this, null, storage));
        // The guide follows the reminder's dismissal whether or not the permissions were granted.
        remind.setOnDismissListener(dialog -> showGuideDialog());
        remind.show();
    }

    private void showGuideDialog() {
        // The dismiss callback can arrive after the fragment has left its activity, where
        // requireActivity would throw. If takeFirstShow returns false, both the guide and the
        // clean-button guide are skipped.
        if (!isAdded() || !mPresenter.takeFirstShow()) {
            return;
        }
        GuideHomeDialog guide = new GuideHomeDialog(requireActivity());
        // The guide over view_lottie_top starts only once the guide dialog closes, so the two
        // never overlap.
        guide.setOnDismissListener(dialog -> mPresenter.showGuideView(view_lottie_top));
        guide.show();
    }

    /** The security articles of the Antiy engine, in the news list. */
    public void showInformations(List<InformationBean> infors) {
        // Clearing first means an empty result empties the news list instead of keeping the old
        // articles.
        informations.clear();
        informations.addAll(infors);
        informationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so the function cards show current data.
        homeMainTableView.updateViewData();
    }

    /** Opens the screen of a function card (HomeHeadCardView's function codes). */
    public void onFunctionClick(int functionCode) {
        // Each code maps to one screen, except 112, which scrolls within the page. Any code not
        // listed does nothing.
        switch (functionCode) {
            case 2:
                open(PhoneAccessActivity.class);
                break;
            case 3:
                open(VirusHomeActivity.class);
                break;
            case 111:
                open(ImageManagerActivity.class);
                break;
            case 4:
                open(BatteryCheckActivity.class);
                break;
            case 112:
                // The scroll target is the news title's top offset within its parent, which brings
                // the news section up on the page.
                mScrollView.smoothScrollTo(0, informationTitle.getTop());
                break;
            case 113:
                open(RechargeGetMoneyActivity.class);
                break;
            default:
                break;
        }
    }

    private void open(Class<? extends Activity> screen) {
        // This launches a plain intent with no extras, started from this fragment.
        startActivity(new Intent(requireActivity(), screen));
    }

    /** The one-key clean button: the junk scan and clean. */
    public void nowClean() {
        // The clean button opens the scan-and-clean screen directly.
        open(NowCleanActivity.class);
    }

    @Override
    public void netError() {
    }
}
