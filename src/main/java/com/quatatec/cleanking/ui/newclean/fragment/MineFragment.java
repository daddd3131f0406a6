/*
 * Shows the mine tab from the data MinePresenter delivers through setPageInfo, setTasks,
 * setRecommends and setSignData, and sends user actions back to the presenter. Each time the tab
 * becomes visible, whether on resume or on being unhidden, it asks the presenter to reload the
 * page. Actions that pay coins go through signedIn, which opens the login screen when no user is
 * signed in. A reward dialog reloads the page once it closes.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.app.injector.module.AppModule;
import com.quatatec.cleanking.base.BaseFragment;
import com.quatatec.cleanking.databinding.FragmentMineBinding;
import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.QuestionReportActivity;
import com.quatatec.cleanking.ui.main.activity.WhiteListSettingActivity;
import com.quatatec.cleanking.ui.main.bean.BubbleCollected;
import com.quatatec.cleanking.ui.main.bean.DaliyTaskListEntity;
import com.quatatec.cleanking.ui.main.bean.HomeRecommendEntity;
import com.quatatec.cleanking.ui.main.bean.MinePageInfoBean;
import com.quatatec.cleanking.ui.main.bean.SignEntity;
import com.quatatec.cleanking.ui.main.bean.SignRedPackCollect;
import com.quatatec.cleanking.ui.main.dialog.container.SignContainerView;
import com.quatatec.cleanking.ui.newclean.adapter.MineDaliyTaskAdapter;
import com.quatatec.cleanking.ui.newclean.contact.MineFragmentContact;

import java.util.ArrayList;
import java.util.List;

import unnamed.MinePresenter;
import unnamed.PrefsStore;
import unnamed.SchemeRouter;
import unnamed.SignDialogClickListener;
import unnamed.UserHelper;

/**
 * The mine tab: the user's coins and phone, the sign-in card, the daily tasks and the entries to the
 * account pages. It fetches its data each time it shows; claiming coins needs a signed-in user.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineFragmentContact.View {

    public Activity mActivity;
    public FragmentMineBinding binding;
    public MineDaliyTaskAdapter taskAdapter;
    private MinePageInfoBean.DataBean pageInfo;
    private SignEntity.DataBean signData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        mActivity = getActivity();
        // binding wraps the inflated mView and must exist before showUser and the setters below
        // touch its views.
        binding = FragmentMineBinding.bind(mView);
        taskAdapter = new MineDaliyTaskAdapter(mActivity);
        binding.rvDaliyTask.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvDaliyTask.setAdapter(taskAdapter);
        // Taps on a task row go to onTaskClicked with the adapter's item at that position.
        taskAdapter.setOnItemClickListener((adapter, view, position) -> onTaskClicked(taskAdapter.getItem(position)));
        binding.signView.setOnSignClickListener(v -> signIn());
        showUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment does not load on resume; onHiddenChanged loads it when it is shown.
        if (!isHidden()) {
            mPresenter.loadPage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.loadPage();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_ll:
                startActivity(new Intent(mActivity, WhiteListSettingActivity.class));
                break;
            case R.id.head_img_iv:
            case R.id.phone_num_tv:
                // signed in without a phone: the login screen goes on to the phone bind
                if (signedIn() && (pageInfo == null || TextUtils.isEmpty(pageInfo.phoneNum))) {
                    startActivity(new Intent(mActivity, LoginWeiChatActivity.class));
                }
                break;
            case R.id.llt_invite_friend:
                openPage("invite", R.string.mine_invite);
                break;
            case R.id.body_data_ll:
                openPage("body_data", R.string.mine_body_data);
                break;
            case R.id.step_record_ll:
                openPage("step_record", R.string.mine_step_record);
                break;
            case R.id.kefu_ll:
                startActivity(new Intent(mActivity, QuestionReportActivity.class));
                break;
            case R.id.withdrawal_ll:
            case R.id.group_wallet:
                if (signedIn()) {
                    openPage("wallet", R.string.mine_wallet);
                }
                break;
            case R.id.iv_medal_btn:
            case R.id.reward_xunzhang:
                openPage("medal", R.string.mine_medal);
                break;
            case R.id.reward_ad:
                openPage("reward", R.string.mine_reward);
                break;
            case R.id.reward_egg:
                // The gold-egg dialog opens only when the host is MainActivity, which owns the
                // dialog controller; under any other host the tap does nothing.
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).getDialogController().showGoldEggDialog(mActivity);
                }
                break;
            case R.id.lay_more:
                // Toggles the extra section: if it is visible it becomes GONE and the arrow
                // returns to 0 degrees; otherwise it shows and the arrow turns to 90.
                boolean open = binding.constraintLayoutMore.getVisibility() != View.VISIBLE;
                binding.constraintLayoutMore.setVisibility(open ? View.VISIBLE : View.GONE);
                binding.arrow.setRotation(open ? 90 : 0);
                break;
            default:
                break;
        }
    }

    /** Whether a user is signed in; if not, the login screen opens. */
    private boolean signedIn() {
        // Has a side effect: a false result means the login screen has just been started.
        if (UserHelper.init().isLogin()) {
            return true;
        }
        startActivity(new Intent(mActivity, LoginWeiChatActivity.class));
        return false;
    }

    /** Opens one of the account's web pages, which the backend serves. */
    private void openPage(String page, int title) {
        Bundle bundle = new Bundle();
        // The page name is appended to the base URL after "h5/", so "wallet" opens the base URL
        // followed by "h5/wallet".
        bundle.putString("webview_url", AppModule.baseUrl(mActivity) + "h5/" + page);
        bundle.putString("activity_title", getString(title));
        SchemeRouter.startWebActivity(mActivity, bundle);
    }

    private void showUser() {
        // pageInfo is null until the first setPageInfo, so a signed-in user sees the bind-phone
        // text until the data arrives.
        String phone = pageInfo == null ? null : pageInfo.phoneNum;
        if (!UserHelper.init().isLogin()) {
            binding.phoneNumTv.setText(R.string.mine_login);
        } else if (TextUtils.isEmpty(phone)) {
            binding.phoneNumTv.setText(R.string.mine_bind_phone);
        } else {
            // Only 11-character numbers are masked, keeping the first three and last four
            // characters: "12345678901" becomes "123****8901". Numbers of other lengths are shown
            // unchanged.
            binding.phoneNumTv.setText(phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        }
    }

    public void setPageInfo(MinePageInfoBean.DataBean data) {
        pageInfo = data;
        // data must be non-null; its totals fill the coin and money texts before the user line is
        // redrawn.
        binding.goldCoinTv.setText(String.valueOf(data.goldCoinTotal));
        binding.moneyTv.setText(getString(R.string.mine_money, data.amountTotal));
        showUser();
    }

    /** Shows the daily tasks; an uncollected guide_task keeps the gold-egg task open. */
    public void setTasks(List<DaliyTaskListEntity> tasks) {
        boolean eggOpen = false;
        for (DaliyTaskListEntity task : tasks) {
            // A single guide_task whose getIsCollect() is 0 is enough to set the flag; a list
            // without one stores false.
            eggOpen |= "guide_task".equals(task.getTaskType()) && task.getIsCollect() == 0;
        }
        // The flag is saved before the adapter gets the list; tasks must be non-null, since the
        // loop reads it first.
        PrefsStore.putBoolean("gold_egg_task_open", eggOpen);
        taskAdapter.setNewData(tasks);
    }

    public void setRecommends(List<HomeRecommendEntity.DataBean> recommends) {
        List<String> names = new ArrayList<>();
        // A null list leaves the text empty; otherwise the names are joined one per line.
        if (recommends != null) {
            for (HomeRecommendEntity.DataBean recommend : recommends) {
                names.add(recommend.name);
            }
        }
        binding.tvMore.setText(TextUtils.join("\n", names));
    }

    public void setSignData(SignEntity.DataBean data) {
        // Kept for signIn, which needs the current streak and whether today is already done.
        signData = data;
        binding.signView.setSignData(data);
    }

    /** Signs today in, as the day after the days signed in a row. */
    private void signIn() {
        if (signedIn() && signData != null && !signData.isCheckin) {
            // daysOfCheckin is parsed as an integer, so a streak of "2" signs day 3, and a
            // non-numeric value throws NumberFormatException.
            mPresenter.signIn(Integer.parseInt(signData.daysOfCheckin) + 1);
        }
    }

    @Override
    public void setRedPackageCollectData(SignRedPackCollect data) {
        if (data == null) {
            return;
        }
        // Builds a plain Dialog around a SignContainerView. The close button gets a
        // SignDialogClickListener that holds both the container and the dialog, and the
        // container's own listener reloads the page.
        Dialog dialog = new Dialog(mActivity);
        SignContainerView container = new SignContainerView(mActivity, data);
        container.getCloseButton().setOnClickListener(new SignDialogClickListener(container, dialog));
        container.setListener(() -> mPresenter.loadPage());
        dialog.setContentView(container);
        dialog.show();
    }

    private void onTaskClicked(DaliyTaskListEntity task) {
        // Tasks already collected, where getIsCollect() is not 0, ignore taps.
        if (task == null || task.getIsCollect() != 0) {
            return;
        }
        if ("sign_in_task".equals(task.getTaskType())) {
            signIn();
        } else if ("guide_task".equals(task.getTaskType())) {
            // Reuses the gold-egg button's click handling by passing its view, whose id selects
            // the reward_egg case.
            onViewClicked(binding.rewardEgg);
        } else if (signedIn()) {
            // Other tasks need a signed-in user and are claimed by their locationNum.
            mPresenter.collect(task.locationNum);
        }
    }

    /** A task paid its coins: offers to double them, and refreshes the page once the offer closes. */
    public void showCollected(BubbleCollected collected) {
        // The dismiss listener fires after either button, since AlertDialog closes on a button
        // tap, so the page reloads whether or not doubling was chosen.
        new AlertDialog.Builder(mActivity)
                .setMessage(getString(R.string.mine_collected, collected.data.goldCount))
                .setPositiveButton(R.string.mine_double, (dialog, which) -> mPresenter.doubleCoins(collected))
                .setNegativeButton(R.string.sign_dialog_close, null)
                .setOnDismissListener(dialog -> mPresenter.loadPage())
                .show();
    }

    @Override
    public void netError() {
    }
}
