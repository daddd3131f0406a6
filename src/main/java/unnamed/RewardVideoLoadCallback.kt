package unnamed

import com.quatatec.cleanking.midas.VideoAbsAdCallBack
import com.quatatec.unitionadbase.model.AdInfoModel

/**
 * The reward video of a charge coin offer: watched to the end, and with the charging state
 * unchanged, it pays the offer.
 */
class RewardVideoLoadCallback private constructor(private val stateUnchanged: () -> Boolean) : VideoAbsAdCallBack() {
    constructor(presenter: RechargeGetMoneyPresenter) : this(presenter::isChargeStateUnchanged)
    constructor(presenter: ReChargeGoldCoinPresenter) : this(presenter::isStateChanged)

    override fun onAdLoadError(errorCode: String?, errorMsg: String?) = Toaster.show("视频加载失败，请稍后再试")

    override fun onAdClose(adInfoModel: AdInfoModel?, isFinish: Boolean) {
        if (isFinish && stateUnchanged()) CoinManager.receiveChargeCoin()
    }
}

typealias RewardVideoCallback = RewardVideoLoadCallback
