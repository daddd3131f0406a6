/*
 * Builds and shows the smash-gold-egg dialogs. The entry dialog comes first, then a result dialog
 * whose layout, text, spans, Lottie animation and click listeners are chosen by the dialog type
 * string carried in SmashGoldEggBean. Each show call stores its Dialog in the shared dialog field,
 * and every click listener receives this controller so it can reach that dialog. Result dialogs
 * also request a bottom feed ad into their ad_container. The full-screen video ad is requested
 * separately by callers through showFullScreenAd.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.quatatec.cleanking.R
import com.quatatec.cleanking.midas.MidasRequesCenter
import com.quatatec.cleanking.ui.newclean.bean.SmashGoldEggBean

class MainDialogController {

    /**
     * Reassigned by every show call; the previous Dialog is not dismissed here, so the field only
     * tracks the latest one.
     */
    var dialog: Dialog? = null

    /**
     * 显示砸金蛋弹框
     */
    fun showGoldEggDialog(mContext: Context) {
        // The entry dialog can be closed with the back key but not by touching outside. Its H5 and
        // close buttons get listeners holding this controller and the context.
        dialog = Dialog(mContext, R.style.dialog_2_button)
        dialog?.setCancelable(true) //设置点击外部是否收起
        dialog?.setCanceledOnTouchOutside(false) //设置点击非Dialog是否收起
        dialog?.setContentView(R.layout.dialog_smash_gold_egg_5)
        dialog?.findViewById<AppCompatImageView>(R.id.open_h5_button)?.setOnClickListener(OpenH5ClickListener(this, mContext))
        dialog?.findViewById<AppCompatImageView>(R.id.close)?.setOnClickListener(CloseClickListener(this))

        //数据平台埋点
        AnalyticsTracker.trackCustom(
            "Hit_golden_eggs_Bullet_frame_custom",
            "砸金蛋我的页面弹框曝光",
            "my_home_page",
            "my_home_page"
        )
        // The exposure event above is sent before show, so it is recorded even if showing fails.
        dialog?.show()
    }

    /**
     * 展示砸蛋结果弹框
     */
    fun showResultDialog(mContext: Context, data: SmashGoldEggBean) {
        // A finishing or destroyed Activity returns before any dialog is built. Non-Activity
        // contexts are not checked and go on.
        if (mContext is Activity && (mContext.isDestroyed || mContext.isFinishing)) {
            return
        }
        Logger.log(Gson().toJson(data))
        // The Dialog is created and stored before the type is checked, so an unknown type leaves
        // an unshown dialog in the field.
        dialog = Dialog(mContext, R.style.dialog_2_button)
        dialog?.setCancelable(true) //设置点击外部是否收起
        dialog?.setCanceledOnTouchOutside(false) //设置点击非Dialog是否收起
        // The type constants below must match the strings in data.dialogType exactly. Any other
        // value goes to else, which logs and returns before the ad request and show.
        when (data.dialogType) {
            typeFirstInto -> { //首次进入
                dialog?.setContentView(R.layout.dialog_smash_gold_egg_1)
                val numTv = dialog?.findViewById<AppCompatTextView>(R.id.smash_first_into_chip_num)
                //进度条显示
                val progress = dialog?.findViewById<ProgressBar>(R.id.progress)
                // The raw chip count is used as the progress value, so it is read against the
                // ProgressBar's max from the layout.
                progress?.progress = data.chipNum
                val chipNumStr =data.chipNum.toString()+"片华为碎片"
                // With chipNum 88, chipNumStr is "88片华为碎片" (8 chars). The color covers 0..3
                // ("88片"), 28sp covers 0..2 ("88") and 16sp covers 3..8 ("华为碎片"). Index 2 ("片")
                // keeps the default size.
                val spannable =  ClickThrottle.getColorSpannable(chipNumStr, 0, data.chipNum.toString().length + 1, ClickThrottle.getColor(R.color.color_FFE9A4))
                spannable.setSpan(AbsoluteSizeSpan(28, true), 0, data.chipNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(AbsoluteSizeSpan(16, true), data.chipNum.toString().length + 1, chipNumStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                numTv?.text = spannable
                AnalyticsTracker.trackCustom(
                    "88_frame_exposure",
                    "砸金蛋首次88碎片弹框曝光",
                    "Smashing_golden_eggs_page",
                    "Smashing_golden_eggs_page"
                )
                dialog?.findViewById<AppCompatImageView>(R.id.get_gift_button)?.setOnClickListener(FirstIntoGiftListener(this))
            }
            typeNoChance -> { //砸蛋次数不足
                AnalyticsTracker.trackCustom(
                    "gose_frame_exposure_custom_not",
                    "砸金蛋无次数弹框曝光",
                    "Smashing_golden_eggs_page",
                    "Smashing_golden_eggs_page"
                )
                dialog?.setContentView(R.layout.dialog_smash_gold_egg_3)
                val desc = dialog?.findViewById<AppCompatTextView>(R.id.desc)
                // The string resource holds HTML markup, so it is parsed rather than set as plain
                // text.
                desc?.text =Html.fromHtml( mContext.resources.getString(R.string.smash_no_chance_desc))
                dialog?.findViewById<AppCompatImageView>(R.id.close)?.setOnClickListener(NoChanceCloseListener(this))
                dialog?.findViewById<AppCompatImageView>(R.id.watch_video)?.setOnClickListener(WatchVideoListener(this, mContext))
            }
            typeTimeFinish -> {
                dialog?.setContentView(R.layout.dialog_smash_gold_egg_4)
                val descView = dialog?.findViewById<AppCompatTextView>(R.id.desc)
                val mPhoneNumTv = dialog?.findViewById<AppCompatTextView>(R.id.phone_num)
                // The count is shown raw in phone_num and also formatted into the finish
                // description below.
                mPhoneNumTv?.text = data.chipNum.toString()
                // The chip count fills the format argument of smash_finish_desc, and the result is
                // parsed as HTML.
                val chipNumStr = mContext.resources.getString(R.string.smash_finish_desc, data.chipNum.toString())
                descView?.text = Html.fromHtml(chipNumStr)
                dialog?.findViewById<AppCompatImageView>(R.id.close)?.setOnClickListener(FinishCloseListener(this))
                dialog?.findViewById<AppCompatImageView>(R.id.next)?.setOnClickListener(FinishNextListener(this))
            }
            typeUnWin -> { //未中奖
                dialog?.setContentView(R.layout.dialog_smash_gold_egg_3)
                val desc = dialog?.findViewById<AppCompatTextView>(R.id.desc)
                // This reuses the no-chance layout. INVISIBLE keeps the description's space, so
                // the layout does not shift, while the label text and the watch_video image are
                // replaced.
                desc?.visibility = View.INVISIBLE
                val label = dialog?.findViewById<AppCompatTextView>(R.id.label)
                label?.text = mContext.resources.getString(R.string.no_win)
                dialog?.findViewById<AppCompatImageView>(R.id.close)?.setOnClickListener(UnWinCloseListener(this))
                val view = dialog?.findViewById<AppCompatImageView>(R.id.watch_video)
                view?.setImageResource(R.mipmap.gold_egg_un_win_bg)
                view?.setOnClickListener(UnWinWatchListener(this))
            }
            // All four reward types share layout 2. They differ only in text, tracking event and
            // animation assets.
            typeChipHf, typeChipHw, typeChipXm, typeGoldCoin -> {
                dialog?.setContentView(R.layout.dialog_smash_gold_egg_2)
                //开始动画获取碎片或者金币
                val coinNumView = dialog?.findViewById<AppCompatTextView>(R.id.coin_or_chip_num)
                //金币或者碎片的数量总长度
                val chipOrCoinLen: Int
                //显示的字符串
                var showStr = ""
                // Each branch sets showStr in the same "恭喜获得 N ..." shape. The span offsets below
                // depend on a four-character prefix, a space, the number and a space.
                when (data.dialogType) {
                    typeGoldCoin -> {
                        showStr = "恭喜获得 ${data.goldCoinNum} 金币"
                        AnalyticsTracker.trackCustom(
                            "Gold_frame_exposure_custom",
                            "砸金蛋金币奖励弹框曝光",
                            "Smashing_golden_eggs_page",
                            "Smashing_golden_eggs_page"
                        )
                    }
                    typeChipHf -> {
                        showStr = "恭喜获得 ${data.chipNum} 片500元话费碎片"
                        AnalyticsTracker.trackCustom(
                            "huafei_frame_exposure_custom",
                            "砸金蛋话费奖励弹框曝光",
                            "Smashing_golden_eggs_page",
                            "Smashing_golden_eggs_page"
                        )
                    }
                    typeChipXm -> {
                        showStr = "恭喜获得 ${data.chipNum} 片小米手机碎片"
                        AnalyticsTracker.trackCustom(
                            "xiaomi_frame_exposure_custom",
                            "砸金蛋小米手机奖励弹框曝光",
                            "Smashing_golden_eggs_page",
                            "Smashing_golden_eggs_page"
                        )
                    }
                    typeChipHw -> {
                        showStr = "恭喜获得 ${data.chipNum} 片华为手机碎片"
                        AnalyticsTracker.trackCustom(
                            "huawei_frame_exposure_custom",
                            "砸金蛋华为手机奖励弹框曝光",
                            "Smashing_golden_eggs_page",
                            "Smashing_golden_eggs_page"
                        )
                    }
                }
                //获取数量
                chipOrCoinLen = if (data.dialogType == typeGoldCoin) {
                    // The digit count of whichever number was printed drives the large-size span.
                    data.goldCoinNum.toString().length
                } else {
                    data.chipNum.toString().length
                }
                // With goldCoinNum 120, showStr is "恭喜获得 120 金币" (length 11). The color covers
                // 4..11, 16sp covers 0..3 ("恭喜获"), 28sp covers 5..8 ("120") and 16sp covers 9..11
                // ("金币"). Index 3 ("得") has no size span.
                val spannable = ClickThrottle.getColorSpannable(
                    showStr,
                    4,
                    showStr.length,
                    ClickThrottle.getColor(R.color.color_FFE9A4)
                )
                spannable.setSpan(AbsoluteSizeSpan(16, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(
                    AbsoluteSizeSpan(28, true),
                    5,
                    chipOrCoinLen + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // For chips, with chipNum 3, this span starts at 7 and covers the whole
                // "片500元话费碎片" suffix.
                spannable.setSpan(
                    AbsoluteSizeSpan(16, true),
                    5 + chipOrCoinLen + 1,
                    showStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val coinIcon = dialog?.findViewById<AppCompatImageView>(R.id.get_gift_button)

                val lottieView = dialog?.findViewById<LottieAnimationView>(R.id.smash_egg)
                // The image folder and the animation file must be chosen by the same type, or the
                // animation cannot find its images.
                lottieView?.imageAssetsFolder = getImageAssetsFolder(data.dialogType)
                lottieView?.setAnimation(getAnimationFile(data.dialogType))
                // The update listener is given the number view, the prepared spannable and the
                // gift button. The text is not set directly in this branch.
                lottieView?.addAnimatorUpdateListener(CoinAnimationUpdateListener(lottieView, coinNumView, spannable,coinIcon))
                lottieView?.addAnimatorListener(AnimatorEndListener(lottieView))
                lottieView?.playAnimation()
                dialog?.findViewById<AppCompatImageView>(R.id.close)?.setOnClickListener(ResultCloseListener(this))
                // The gift listener keeps the full result bean, not just the counts.
                coinIcon?.setOnClickListener(ResultGetGiftListener(this, data))
            }
            else -> {
                Logger.log("没有找到对应的弹框，直接返回")
                return
            }
        }
        // Every branch that reaches here requests the bottom ad. findViewById returns null if a
        // layout has no ad_container.
        dialog?.let { showBottomAd(mContext, it.findViewById(R.id.ad_container)) }
        dialog?.show()

    }

    /**
     * 获取底层动画文件文件名
     */
    private fun getAnimationFile(dialogType: String?): String {
        // Only the four reward types call this, so the empty-string fallback is not reached from
        // showResultDialog.
        return when (dialogType) {
            typeChipHf -> "data_get_hf_chip.json"
            typeChipHw -> "data_get_hw_chip.json"
            typeChipXm -> "data_get_xm_chip.json"
            typeGoldCoin -> "data_egg_gold_coin_8.json"
            else -> ""
        }
    }


    /**
     * 获取底部动画图片的file名
     */
    private fun getImageAssetsFolder(dialogType: String?): String {
        // Each folder must stay paired with the animation file returned for the same type above.
        return when (dialogType) {
            typeChipHf -> "images_get_hf_chip"
            typeChipHw -> "images_get_hw_chip"
            typeChipXm -> "images_get_xm_chip"
            typeGoldCoin -> "images_egg_gold_coin"
            else -> ""
        }

    }

    /**
     * 弹出底部广告
     */
    private fun showBottomAd(context: Context, container: FrameLayout?) {
        val adId: String =
            AdConfigManager.getInstance().getAdId("gold_egg_dialog_bottom_v4.2.0", "advert_position_advert1")
        // With no configured ad id, the method returns before the request event is tracked, so no
        // request is recorded.
        if (TextUtils.isEmpty(adId)) {
            return
        }
        AnalyticsTracker.trackCustom(
            "ad_request_sdk",
            "砸金蛋信息流请求",
            "Smashing_golden_eggs_page",
            "Smashing_golden_eggs_page"
        )
        val channelId: String =
            AdConfigManager.getInstance().getChannelId("gold_egg_dialog_bottom_v4.2.0", "advert_position_advert1")
        // The container is passed twice to BottomAdCallback, once for each of its two parameters.
        MidasRequesCenter.requestAndShowAdLimit(
            context as Activity?,
            adId,
            channelId,
            BottomAdCallback(container, container)
        )
    }

    /**
     * 请求并展示全屏视频广告
     */
    fun showFullScreenAd(context: Context) {
        // This uses the same config lookup as the bottom ad but a different position key. An empty
        // id returns without requesting anything.
        val adId = AdConfigManager.getInstance().getAdId(
            "gold_egg_full_screen_video_v4.2.0",
            "advert_position_advert1"
        )
        if (TextUtils.isEmpty(adId)) {
            return
        }
        val channelId = AdConfigManager.getInstance().getChannelId(
            "gold_egg_full_screen_video_v4.2.0",
            "advert_position_advert1"
        )
        MidasRequesCenter.requestAndShowAdLimit(
            context as Activity?,
            adId,
            channelId,
            FullScreenAdCallback()
        )
    }


    /**
     * These values are compared by string equality against data.dialogType in showResultDialog and
     * in the asset lookups.
     */
    companion object {
        const val typeFirstInto = "type_dialog_first_into"
        const val typeGoldCoin = "type_dialog_gold_coin"
        const val typeChipHw = "type_dialog_chip_hw"
        const val typeChipXm = "type_dialog_chip_xm"
        const val typeChipHf = "type_dialog_chip_hf"
        const val typeNoChance = "type_dialog_no_chance"
        const val typeUnWin = "type_dialog_un_win"
        const val typeTimeFinish = "type_dialog_time_finish"
    }

}
