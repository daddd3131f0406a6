/*
 * Callback of the charge offer's reward video that works with either charge presenter. Each
 * constructor supplies a state test and the notice to run once payment goes through, so the close
 * handling is written only once.
 */
package unnamed

import com.quatatec.cleanking.midas.VideoAbsAdCallBack
import com.quatatec.unitionadbase.model.AdInfoModel

/**
 * The reward video of a charge coin offer: watched to the end, and with the charging state
 * unchanged, it pays the offer; the page then tells of the function used (the gold-egg notice).
 */
class RewardVideoLoadCallback private constructor(
    private val stateUnchanged: () -> Boolean,
    private val onPaid: () -> Unit
) : VideoAbsAdCallBack() {
    constructor(presenter: RechargeGetMoneyPresenter) :
        this(presenter::isChargeStateUnchanged, { presenter.context.notifyRefreshSmashGoldEggNum() })
    constructor(presenter: ReChargeGoldCoinPresenter) :
        this(presenter::isStateChanged, { presenter.fragment.notifyRefreshSmashGoldEggNum() })

    override fun onAdLoadError(errorCode: String?, errorMsg: String?) = Toaster.show("视频加载失败，请稍后再试")

    override fun onAdClose(adInfoModel: AdInfoModel?, isFinish: Boolean) {
        // The && stops early, so the state test runs only for a finished video, and it runs at
        // close time, after the video has played. onPaid is handed to
        // CoinManager.receiveChargeCoin, which decides when to run it.
        if (isFinish && stateUnchanged()) CoinManager.receiveChargeCoin(onPaid)
    }
}
