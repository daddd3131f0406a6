/*
 * Declares the typed handle to the views of the fragment_mine layout, with each field holding one
 * view set once by the constructor. Callers obtain an instance through the static inflate and bind
 * methods. Instances come from DataBindingUtil, which builds the concrete subclass for
 * R.layout.fragment_mine and fills these fields from the inflated hierarchy. The overloads without
 * a component forward to the component-taking ones with DataBindingUtil.getDefaultComponent(), so
 * both paths end in the same library call.
 */
package com.quatatec.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.widget.GroupView;
import com.quatatec.cleanking.widget.SignView;

/**
 * Fragment我的
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;
    @NonNull
    public final LinearLayout bodyDataLl;
    @NonNull
    public final ConstraintLayout constraintLayoutMore;
    @NonNull
    public final View dailyLine;
    @NonNull
    public final TextView goldCoinTv;
    /**
     * This is a ConstraintLayout Group, so its visibility is applied to the views it references
     * rather than to a view of its own.
     */
    @NonNull
    public final Group groupCash;
    @NonNull
    public final GroupView groupWallet;
    @NonNull
    public final ImageView headImgIv;
    @NonNull
    public final ImageView ivInterAd;
    @NonNull
    public final ImageView ivMedalBtn;
    @NonNull
    public final ImageView ivWithdrawTips;
    @NonNull
    public final LinearLayout kefuLl;
    @NonNull
    public final LinearLayout layMore;
    @NonNull
    public final LinearLayout linearDaliyTask;
    @NonNull
    public final LinearLayout llOperate;
    @NonNull
    public final LinearLayout lltInviteFriend;
    @NonNull
    public final FrameLayout mineAdFf;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final TextView more;
    @NonNull
    public final TextView phoneNumTv;
    @NonNull
    public final ImageView rewardAd;
    @NonNull
    public final ImageView rewardEgg;
    @NonNull
    public final ImageView rewardXunzhang;
    @NonNull
    public final LinearLayout rlContent;
    @NonNull
    public final ConstraintLayout rlTop;
    @NonNull
    public final RecyclerView rvDaliyTask;
    @NonNull
    public final ImageView settingLl;
    @NonNull
    public final SignView signView;
    @NonNull
    public final LinearLayout stepRecordLl;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvAwardTag01;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvMyCoin;
    @NonNull
    public final TextView tvSr;
    @NonNull
    public final View viewLineMore;
    @NonNull
    public final LinearLayout withdrawalLl;

    public FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView arrow, LinearLayout bodyDataLl,
                                  ConstraintLayout constraintLayoutMore, View dailyLine, TextView goldCoinTv,
                                  Group groupCash, GroupView groupWallet, ImageView headImgIv, ImageView ivInterAd,
                                  ImageView ivMedalBtn, ImageView ivWithdrawTips, LinearLayout kefuLl, LinearLayout layMore,
                                  LinearLayout linearDaliyTask, LinearLayout llOperate, LinearLayout lltInviteFriend, FrameLayout mineAdFf,
                                  TextView moneyTv, TextView more, TextView phoneNumTv, ImageView rewardAd,
                                  ImageView rewardEgg, ImageView rewardXunzhang, LinearLayout rlContent, ConstraintLayout rlTop,
                                  RecyclerView rvDaliyTask, ImageView settingLl, SignView signView, LinearLayout stepRecordLl,
                                  TextView time, TextView tvAwardTag01, TextView tvMore, TextView tvMyCoin,
                                  TextView tvSr, View viewLineMore, LinearLayout withdrawalLl) {
        // _localFieldCount sizes the base class's tracking of observable fields;
        // FragmentMineBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument lands in the field of the same name, so the subclass's super call must
        // keep this exact order. Many neighbours share a type, such as moneyTv, more and
        // phoneNumTv as TextView, so a swap would compile and silently point a field at the wrong
        // view.
        this.arrow = arrow;
        this.bodyDataLl = bodyDataLl;
        this.constraintLayoutMore = constraintLayoutMore;
        this.dailyLine = dailyLine;
        this.goldCoinTv = goldCoinTv;
        this.groupCash = groupCash;
        this.groupWallet = groupWallet;
        this.headImgIv = headImgIv;
        this.ivInterAd = ivInterAd;
        this.ivMedalBtn = ivMedalBtn;
        this.ivWithdrawTips = ivWithdrawTips;
        this.kefuLl = kefuLl;
        this.layMore = layMore;
        this.linearDaliyTask = linearDaliyTask;
        this.llOperate = llOperate;
        this.lltInviteFriend = lltInviteFriend;
        this.mineAdFf = mineAdFf;
        this.moneyTv = moneyTv;
        this.more = more;
        this.phoneNumTv = phoneNumTv;
        this.rewardAd = rewardAd;
        this.rewardEgg = rewardEgg;
        this.rewardXunzhang = rewardXunzhang;
        this.rlContent = rlContent;
        this.rlTop = rlTop;
        this.rvDaliyTask = rvDaliyTask;
        this.settingLl = settingLl;
        this.signView = signView;
        this.stepRecordLl = stepRecordLl;
        this.time = time;
        this.tvAwardTag01 = tvAwardTag01;
        this.tvMore = tvMore;
        this.tvMyCoin = tvMyCoin;
        this.tvSr = tvSr;
        this.viewLineMore = viewLineMore;
        this.withdrawalLl = withdrawalLl;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent
        // installed, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_mine hierarchy, since the layout id passed
        // further down tells the mapper which binding class to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated hierarchy is added to root. With false, root only
        // supplies layout parameters for the returned root view.
        return (FragmentMineBinding) DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent, the root's layout_ attributes in fragment_mine are not applied,
        // because there is no container to generate layout parameters from.
        return (FragmentMineBinding) DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Goes through ViewDataBinding.bind with the fixed fragment_mine id, so the component-free
        // bind above reaches this same path.
        return (FragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine);
    }
}
