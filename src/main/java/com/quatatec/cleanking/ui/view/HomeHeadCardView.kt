/*
 * Shows the home screen's grid of six CardViewFive cards and reports taps on them as integer
 * function codes through onItemClick. Card text is not filled at construction: the host calls
 * updateViewData, and each time the helpers re-read usage flags and figures. Each card then gets a
 * message with part of it highlighted, red when the feature is unused and green once it has been
 * used. When AdConfigManager says so, cards 5 and 6 are hidden, and startAnimation and
 * stopAnimation drive card 6 only.
 */
package com.quatatec.cleanking.ui.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.quatatec.cleanking.R

import kotlinx.android.synthetic.main.view_home_head_card_layout.view.*

import unnamed.AdConfigManager
import unnamed.BatteryTimeEstimator
import unnamed.ClickThrottle
import unnamed.FloatPermissionUtils
import unnamed.RandomUtils
import unnamed.TrackingManager

/**
 * 首页卡片视图
 */
class HomeHeadCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Attached to this view, so the synthetic cardFive accessors on mView find its children.
     */
    var mView: View = LayoutInflater.from(context).inflate(R.layout.view_home_head_card_layout, this, true)

    /**
     * Each listener reads onItemClick when tapped, so a listener set after construction still gets
     * clicks, and while it is null, taps are dropped. Cards 1 to 6 send codes 2, 3, 111, 4, 112
     * and 113.
     */
    init {
        mView.cardFive1.setOnClickListener {
            onItemClick?.onClick(2)
        }
        mView.cardFive2.setOnClickListener {
            onItemClick?.onClick(3)
        }
        mView.cardFive3.setOnClickListener {
            onItemClick?.onClick(111)
        }
        mView.cardFive4.setOnClickListener {
            onItemClick?.onClick(4)
        }
        mView.cardFive5.setOnClickListener {
            onItemClick?.onClick(112)
        }
        mView.cardFive6.setOnClickListener {
            onItemClick?.onClick(113)
        }
        // Checked once at construction only; updateViewData still fills the hidden cards.
        if(AdConfigManager.getInstance().shouldHideCards()){
            mView.cardFive5.visibility = View.GONE
            mView.cardFive6.visibility = View.GONE
        }


    }


    fun startAnimation(){
        mView.cardFive6.startAnimation("charging/charging_state04/images","charging/charging_state04/data.json")
    }

    fun stopAnimation(){
        mView.cardFive6.stopAnimation()
    }

    /**
     * Call this again to refresh the cards; each helper writes exactly one card, and the order
     * does not matter.
     */
    fun updateViewData() {
        initOneKeyViewData()
        initKillVirusViewData()
        initImageManagerViewData()
        initElectricViewData()
        initSafeMessage()
        initCharge()
    }


    private fun initCharge() {
        val formatStr = "金额无上限！"
        // The range 0 to 6 spans all six characters of the message.
        val spannableString = ClickThrottle.highlightText(formatStr, 0, 6, getRedColor())
        mView.cardFive6.initViewData(CardViewFive.CardViewFiveModel("充电赚钱", spannableString, R.drawable.icon_home_charge))
    }

    private fun initSafeMessage() {
        val spannableString = SpannableString("掌握手机安全常识")
        mView.cardFive5.initViewData(CardViewFive.CardViewFiveModel("安全资讯", spannableString, R.drawable.icon_home_message))
    }

    private fun initImageManagerViewData() {
        val spannableString = SpannableString("一键删除垃圾图片")
        mView.cardFive3.initViewData(CardViewFive.CardViewFiveModel("智能图片管理", spannableString, R.drawable.icon_home_pic_manager))
    }


    private fun initOneKeyViewData() {
        when (FloatPermissionUtils.isOneKeySpeedUnused()) {
            true -> oneKeySpeedUnusedStyle()
            else -> oneKeySpeedUsedStyle()
        }
    }

    private fun initKillVirusViewData() {
        when (FloatPermissionUtils.isKillVirusUnused()) {
            true -> killVirusUnusedStyle()
            else -> killVirusUsedStyle()
        }
    }

    private fun initElectricViewData() {
        when (FloatPermissionUtils.isPowerSavingUnused()) {
            true -> electricUnusedStyle()
            else -> electricUsedStyle()
        }
    }

    /**
     * 省电没使用的样式
     */
    private fun electricUnusedStyle() {
        // A new random count is drawn on every refresh, so the number can change between calls.
        val formatStr = "${RandomUtils.randomInt(5, 15)}个"
        TrackingManager.getInstance().formatSaleAppCount(formatStr)
        // The highlight covers the number plus 个, so for "8个" the range is 0 to 2 and 应用耗电 stays
        // plain.
        val highlightEnd = formatStr.length
        val spannableString = ClickThrottle.highlightText(formatStr + "应用耗电", 0, highlightEnd, getRedColor())
        mView.cardFive4.initViewData(CardViewFive.CardViewFiveModel("超强省电", spannableString, R.drawable.icon_home_electric))
    }

    /**
     * 省电使用过的样式
     */
    private fun electricUsedStyle() {
        val formatStr = "${FloatPermissionUtils.getExtendedMinutes()}"
        // The offset 4 is the length of 延长时间, so 30 minutes gives 延长时间30分钟 with 30 highlighted
        // over the range 4 to 6.
        val spannableString = ClickThrottle.highlightText("延长时间" + formatStr + "分钟", 4, formatStr.length + 4, getGreenColor())
        mView.cardFive4.initViewData(CardViewFive.CardViewFiveModel("超强省电", spannableString, R.drawable.icon_home_electric))
    }

    /**
     * 病毒查杀没有使用的样式
     */
    private fun killVirusUnusedStyle() {
        val time = FloatPermissionUtils.getDaysSinceVirusKill()
        // One or more days gives, for 3, the text 3天未杀毒 with 3天 red over the range 0 to 2;
        // anything below 1 shows 可能有风险 instead.
        if (time >= 1) {
            val formatStr = "${time}天"
            val spannableString = ClickThrottle.highlightText("$formatStr" + "未杀毒", 0, formatStr.length, getRedColor())
            mView.cardFive2.initViewData(CardViewFive.CardViewFiveModel("病毒查杀", spannableString, R.drawable.icon_home_kill_virus))
        } else {
            val formatStr = "可能有风险"
            val spannableString = ClickThrottle.highlightText(formatStr, 0, formatStr.length, getRedColor())
            mView.cardFive2.initViewData(CardViewFive.CardViewFiveModel("病毒查杀", spannableString, R.drawable.icon_home_kill_virus))
        }
    }

    /**
     * 病毒查杀启用过的样式
     */
    private fun killVirusUsedStyle() {
        val formatStr = "防御保护已开启"
        val spannableString = ClickThrottle.highlightText(formatStr, 0, formatStr.length, getGreenColor())
        mView.cardFive2.initViewData(CardViewFive.CardViewFiveModel("病毒查杀", spannableString, R.drawable.icon_home_kill_virus))
    }

    /**
     * 一键加速没有使用的样式
     */
    private fun oneKeySpeedUnusedStyle() {
        // The percent is shown red here, while the cleaned figure in the used style is shown
        // green.
        val percent: String = BatteryTimeEstimator.getInstance().getMemoryPercent().toString() + "%"
        setOneKeyText(percent, getRedColor())
    }

    /**
     * 一键加速使用过的样式
     */
    private fun oneKeySpeedUsedStyle() {
        val percent: String = BatteryTimeEstimator.getInstance().getCleanedMemoryPercent().toString() + "%"
        setOneKeyText(percent, getGreenColor())
    }

    private fun setOneKeyText(percent: String, color: Int) {
        val text: String = "内存占用$percent"
        // The highlight starts after the four characters of 内存占用, so "45%" covers the range 4 to
        // 7.
        val spannableString = ClickThrottle.highlightText(text, "内存占用".length, "内存占用".length + percent.length, color)
        mView.cardFive1.initViewData(CardViewFive.CardViewFiveModel("一键加速", spannableString, R.drawable.icon_home_one_key))
    }

    /**
     * 绿色
     */
    private fun getGreenColor(): Int {
        return context.resources.getColor(R.color.home_content_green)
    }

    /**
     * 红色
     */
    private fun getRedColor(): Int {
        return context.resources.getColor(R.color.home_content_red)
    }


    /**
     * The public property and setOnItemClickListener write the same field.
     */
    var onItemClick: OnItemClick? = null
    fun setOnItemClickListener(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    interface OnItemClick {
        /**
         * functionCode is one of the six codes assigned to the cards in init.
         */
        fun onClick(functionCode: Int)
    }

}
