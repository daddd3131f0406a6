/*
 * Fills forty-one view fields of the main clean fragment from its layout and attaches a single
 * click listener, to the view_lottie_top_center view. Each lookup goes through Utils, which throws
 * when an ID is absent or the view has a different class, so the layout must supply every ID with
 * the stated type. The binding keeps only the clickable view for itself. unbind nulls every
 * fragment field set here, removes that one listener and clears target, so the binding cannot be
 * unbound twice.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.newclean.view.ObservableScrollView;
import com.quatatec.cleanking.ui.view.CardViewOne;
import com.quatatec.cleanking.ui.view.CardViewTwo;
import com.quatatec.cleanking.ui.view.DeviceInfoViewCardOne;
import com.quatatec.cleanking.ui.view.HomeHeadCardView;
import com.quatatec.cleanking.ui.view.HomeToolTableView;
import com.quatatec.cleanking.ui.view.charge.ChargePendantView;
import com.quatatec.cleanking.ui.view.charge.HomeChargeCardView;
import com.quatatec.cleanking.ui.view.redrain.RedRainPullLayout;
import com.quatatec.cleanking.ui.view.redrain.RedTopPendant;
import com.quatatec.cleanking.widget.CommonTitleLayout;
import com.quatatec.cleanking.widget.OneKeyCircleBtnView;
import com.quatatec.common.widget.xrecyclerview.XRecyclerView;

import unnamed.NowCleanClickListener;

public class NewPlusCleanMainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; whether it is null tells unbind if the bindings
   * were already cleared.
   */
  public NewPlusCleanMainFragment target;

  /**
   * The only view in this binding with a listener. It is held here so unbind can detach it; the
   * fragment gets no field for it.
   */
  public View viewLottieTopCenter;

  @UiThread
  public NewPlusCleanMainFragment_ViewBinding(NewPlusCleanMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts. For example, if view_lottie_top resolved to a
    // view that is not a OneKeyCircleBtnView, the cast check throws, and the description string
    // names the field in the message.
    target.view_lottie_top = Utils.findRequiredViewAsType(source, R.id.view_lottie_top, "field 'view_lottie_top'", OneKeyCircleBtnView.class);
    target.homeMainTableView = Utils.findRequiredViewAsType(source, R.id.home_main_table, "field 'homeMainTableView'", HomeHeadCardView.class);
    target.homeToolTableView = Utils.findRequiredViewAsType(source, R.id.home_tool_table, "field 'homeToolTableView'", HomeToolTableView.class);
    target.layoutCleanTop = Utils.findRequiredViewAsType(source, R.id.layout_clean_top, "field 'layoutCleanTop'", RelativeLayout.class);
    target.groupWithDraw = Utils.findRequiredViewAsType(source, R.id.group_withDraw, "field 'groupWithDraw'", ViewGroup.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.groupHomeCoin = Utils.findRequiredViewAsType(source, R.id.group_home_coin, "field 'groupHomeCoin'", ViewGroup.class);
    target.imageHomeCoin = Utils.findRequiredViewAsType(source, R.id.image_home_coin, "field 'imageHomeCoin'", LottieAnimationView.class);
    target.groupHomeMedal = Utils.findRequiredViewAsType(source, R.id.group_home_medal, "field 'groupHomeMedal'", ViewGroup.class);
    // commonTitleLayout, lottie and tvTitle take their IDs from com.engine.panda.cleanking.R
    // rather than this package's R. Those constants must therefore match IDs actually present in
    // this fragment's layout.
    target.commonTitleLayout = Utils.findRequiredViewAsType(source, com.engine.panda.cleanking.R.id.commonTitleLayout, "field 'commonTitleLayout'", CommonTitleLayout.class);
    // homeRedPoint and viewSeat are looked up without a type, so any View satisfies them and no
    // cast check applies.
    target.homeRedPoint = Utils.findRequiredView(source, R.id.home_red_point, "field 'homeRedPoint'");
    target.imageHomeMedal = Utils.findRequiredViewAsType(source, R.id.image_home_medal, "field 'imageHomeMedal'", ImageView.class);
    target.text_home_medal = Utils.findRequiredViewAsType(source, R.id.tv_home_medal, "field 'text_home_medal'", TextView.class);
    target.textHomeCoin = Utils.findRequiredViewAsType(source, R.id.tv_home_coin, "field 'textHomeCoin'", TextView.class);
    target.groupHomePocketPop = Utils.findRequiredViewAsType(source, R.id.group_home_pocket_pop, "field 'groupHomePocketPop'", FrameLayout.class);
    target.homePocketWait = Utils.findRequiredViewAsType(source, R.id.home_pocket_wait, "field 'homePocketWait'", LottieAnimationView.class);
    target.textHomePocketPop = Utils.findRequiredViewAsType(source, R.id.text_home_pocket_pop, "field 'textHomePocketPop'", TextView.class);
    target.charge_card_view = Utils.findRequiredViewAsType(source, R.id.charge_card_view, "field 'charge_card_view'", HomeChargeCardView.class);
    target.redRainLayout = Utils.findRequiredViewAsType(source, R.id.redRainLayout, "field 'redRainLayout'", RedRainPullLayout.class);
    target.redTopPendant = Utils.findRequiredViewAsType(source, R.id.redTopPendant, "field 'redTopPendant'", RedTopPendant.class);
    target.lottie = Utils.findRequiredViewAsType(source, com.engine.panda.cleanking.R.id.lottie, "field 'lottie'", LottieAnimationView.class);
    target.homePocketPop = Utils.findRequiredViewAsType(source, R.id.home_pocket_pop, "field 'homePocketPop'", LottieAnimationView.class);
    target.adLayoutOne = Utils.findRequiredViewAsType(source, R.id.ad_one, "field 'adLayoutOne'", FrameLayout.class);
    target.adLayoutTwo = Utils.findRequiredViewAsType(source, R.id.ad_two, "field 'adLayoutTwo'", FrameLayout.class);
    target.adLayoutThree = Utils.findRequiredViewAsType(source, R.id.ad_three, "field 'adLayoutThree'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'mScrollView'", ObservableScrollView.class);
    target.cardSecurity = Utils.findRequiredViewAsType(source, R.id.card_security, "field 'cardSecurity'", CardViewOne.class);
    target.cardAllKillVirus = Utils.findRequiredViewAsType(source, R.id.card_all_kill_virus, "field 'cardAllKillVirus'", CardViewTwo.class);
    target.cardSoftDetection = Utils.findRequiredViewAsType(source, R.id.card_soft_detection, "field 'cardSoftDetection'", CardViewTwo.class);
    target.cardVirusWarehouseUpdate = Utils.findRequiredViewAsType(source, R.id.card_virus_warehouse_update, "field 'cardVirusWarehouseUpdate'", CardViewTwo.class);
    target.deviceInfoCard = Utils.findRequiredViewAsType(source, R.id.device_info_card, "field 'deviceInfoCard'", DeviceInfoViewCardOne.class);
    target.bxmContainer = Utils.findRequiredViewAsType(source, R.id.bxm_container_2, "field 'bxmContainer'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.engine.panda.cleanking.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewChargePendant = Utils.findRequiredViewAsType(source, R.id.view_charge_pendant, "field 'viewChargePendant'", ChargePendantView.class);
    target.informationRecyclerView = Utils.findRequiredViewAsType(source, R.id.information_recyclerView, "field 'informationRecyclerView'", XRecyclerView.class);
    target.informationTitle = Utils.findRequiredViewAsType(source, R.id.information_title, "field 'informationTitle'", RelativeLayout.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.viewSeat = Utils.findRequiredView(source, R.id.view_seat, "field 'viewSeat'");
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvSafe = Utils.findRequiredViewAsType(source, R.id.tv_safe, "field 'tvSafe'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    View view;
    // The description names the method the click is meant for and appears only in the error if the
    // ID is missing. The listener is built with both this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.view_lottie_top_center, "method 'nowClean'");
    viewLottieTopCenter = view;
    view.setOnClickListener(new NowCleanClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before clearing the field keeps the fragment reachable for the
    // nulling below, while making any repeat unbind throw at the check.
    NewPlusCleanMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set in the constructor is nulled here, in the same order. A field bound
    // above but not cleared here would leave the fragment holding its view after unbind.
    target.view_lottie_top = null;
    target.homeMainTableView = null;
    target.homeToolTableView = null;
    target.layoutCleanTop = null;
    target.groupWithDraw = null;
    target.tvCoinNum = null;
    target.groupHomeCoin = null;
    target.imageHomeCoin = null;
    target.groupHomeMedal = null;
    target.commonTitleLayout = null;
    target.homeRedPoint = null;
    target.imageHomeMedal = null;
    target.text_home_medal = null;
    target.textHomeCoin = null;
    target.groupHomePocketPop = null;
    target.homePocketWait = null;
    target.textHomePocketPop = null;
    target.charge_card_view = null;
    target.redRainLayout = null;
    target.redTopPendant = null;
    target.lottie = null;
    target.homePocketPop = null;
    target.adLayoutOne = null;
    target.adLayoutTwo = null;
    target.adLayoutThree = null;
    target.mScrollView = null;
    target.cardSecurity = null;
    target.cardAllKillVirus = null;
    target.cardSoftDetection = null;
    target.cardVirusWarehouseUpdate = null;
    target.deviceInfoCard = null;
    target.bxmContainer = null;
    target.tvTitle = null;
    target.viewChargePendant = null;
    target.informationRecyclerView = null;
    target.informationTitle = null;
    target.clTop = null;
    target.viewSeat = null;
    target.tvExit = null;
    target.tvSafe = null;
    target.tvBottom = null;

    // Detach before dropping the reference, so the view no longer holds a listener that was
    // created with this binding and the fragment.
    viewLottieTopCenter.setOnClickListener(null);
    viewLottieTopCenter = null;
  }
}
