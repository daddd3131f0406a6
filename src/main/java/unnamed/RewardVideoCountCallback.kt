/*
 * Callback of a coin bubble's reward video that works with either charge presenter. Each
 * constructor captures its presenter and the bubble position in a lambda, so the shared onAdClose
 * needs no presenter type. A load failure only shows a toast, and closing before the end does
 * nothing.
 */
package unnamed

import com.quatatec.cleanking.midas.VideoAbsAdCallBack
import com.quatatec.unitionadbase.model.AdInfoModel

/**
 * The reward video of a coin bubble: watched to the end, it collects the bubble.
 */
class RewardVideoCountCallback private constructor(private val collect: () -> Unit) : VideoAbsAdCallBack() {
    constructor(presenter: RechargeGetMoneyPresenter, locationNum: Int) : this({ presenter.requestCoinAd(locationNum) })
    constructor(presenter: ReChargeGoldCoinPresenter, locationNum: Int) : this({ presenter.requestCoinRewardVideo(locationNum) })

    override fun onAdLoadError(errorCode: String?, errorMsg: String?) = Toaster.show("视频加载失败，请稍后再试")

    override fun onAdClose(adInfoModel: AdInfoModel?, isFinish: Boolean) {
        if (isFinish) collect()
    }
}

/**
 * Both names refer to the same class.
 */
typealias RewardVideoWithPositionCallback = RewardVideoCountCallback
