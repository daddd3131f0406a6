/*
 * Wires click listeners onto fourteen views of the mine screen, each given its own listener object
 * built from this binding and the fragment. The fragment itself receives no view references. Each
 * view is kept in a field of this binding only so that unbind can later detach its listener and
 * drop the reference. Construct the binding once with the fragment's root view, then call unbind
 * once; target records whether the binding is still live.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

import unnamed.BodyDataClickListener;
import unnamed.GroupWalletClickListener;
import unnamed.HeadImgClickListener;
import unnamed.InviteFriendClickListener;
import unnamed.IvMedalBtnClickListener;
import unnamed.LayMoreClickListener;
import unnamed.MineFragmentClickListener;
import unnamed.MineViewClickListener;
import unnamed.RewardAdClickListener;
import unnamed.RewardEggClickListener;
import unnamed.RewardXunzhangClickListener;
import unnamed.SettingLlClickListener;
import unnamed.StepRecordClickListener;
import unnamed.WithdrawalClickListener;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it to refuse a second call.
   */
  public MineFragment target;

  public View settingLl;

  public View headImgIv;

  public View phoneNumTv;

  public View inviteFriendLl;

  public View bodyDataLl;

  public View stepRecordLl;

  public View kefuLl;

  public View withdrawalLl;

  public View ivMedalBtn;

  public View groupWallet;

  public View rewardAd;

  public View rewardXunzhang;

  public View rewardEgg;

  public View layMore;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup. Storing it in the matching field before setting the
    // listener is what lets unbind reach that view later.
    View view;
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onViewClicked'");
    settingLl = view;
    view.setOnClickListener(new SettingLlClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.head_img_iv, "method 'onViewClicked'");
    headImgIv = view;
    view.setOnClickListener(new HeadImgClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.phone_num_tv, "method 'onViewClicked'");
    phoneNumTv = view;
    view.setOnClickListener(new MineFragmentClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.llt_invite_friend, "method 'onViewClicked'");
    inviteFriendLl = view;
    view.setOnClickListener(new InviteFriendClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.body_data_ll, "method 'onViewClicked'");
    bodyDataLl = view;
    view.setOnClickListener(new BodyDataClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.step_record_ll, "method 'onViewClicked'");
    stepRecordLl = view;
    view.setOnClickListener(new StepRecordClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.kefu_ll, "method 'onViewClicked'");
    kefuLl = view;
    view.setOnClickListener(new MineViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.withdrawal_ll, "method 'onViewClicked'");
    withdrawalLl = view;
    view.setOnClickListener(new WithdrawalClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_medal_btn, "method 'onViewClicked'");
    ivMedalBtn = view;
    view.setOnClickListener(new IvMedalBtnClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.group_wallet, "method 'onViewClicked'");
    groupWallet = view;
    view.setOnClickListener(new GroupWalletClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.reward_ad, "method 'onViewClicked'");
    rewardAd = view;
    view.setOnClickListener(new RewardAdClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.reward_xunzhang, "method 'onViewClicked'");
    rewardXunzhang = view;
    view.setOnClickListener(new RewardXunzhangClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.reward_egg, "method 'onViewClicked'");
    rewardEgg = view;
    view.setOnClickListener(new RewardEggClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.lay_more, "method 'onViewClicked'");
    layMore = view;
    view.setOnClickListener(new LayMoreClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is checked and cleared directly here. The fragment holds no bound fields, so nothing
    // on it needs nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before the reference is dropped, so the view stops holding a
    // listener that was built with this binding and the fragment. The same two steps repeat for
    // all fourteen fields.
    settingLl.setOnClickListener(null);
    settingLl = null;
    headImgIv.setOnClickListener(null);
    headImgIv = null;
    phoneNumTv.setOnClickListener(null);
    phoneNumTv = null;
    inviteFriendLl.setOnClickListener(null);
    inviteFriendLl = null;
    bodyDataLl.setOnClickListener(null);
    bodyDataLl = null;
    stepRecordLl.setOnClickListener(null);
    stepRecordLl = null;
    kefuLl.setOnClickListener(null);
    kefuLl = null;
    withdrawalLl.setOnClickListener(null);
    withdrawalLl = null;
    ivMedalBtn.setOnClickListener(null);
    ivMedalBtn = null;
    groupWallet.setOnClickListener(null);
    groupWallet = null;
    rewardAd.setOnClickListener(null);
    rewardAd = null;
    rewardXunzhang.setOnClickListener(null);
    rewardXunzhang = null;
    rewardEgg.setOnClickListener(null);
    rewardEgg = null;
    layMore.setOnClickListener(null);
    layMore = null;
  }
}
