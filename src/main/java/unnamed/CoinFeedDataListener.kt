/*
 * Each constructor binds the two page methods reached through its presenter. On success, the whole
 * BubbleConfig goes to the bubbles first, then only its isFloatWindowCoinCollected flag goes to
 * the float coin. Data of any other type, or null, changes nothing. The three aliases are this
 * same class.
 */
package unnamed

import com.quatatec.cleanking.ui.main.bean.BubbleConfig
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener

/**
 * Shows the charge page's coin bubbles and whether the float-window coin is collected.
 */
class CoinFeedDataListener private constructor(
    private val showBubbles: (BubbleConfig) -> Unit,
    private val showFloatWindowCoin: (Boolean) -> Unit
) : RequestResultListener {
    constructor(presenter: RechargeGetMoneyPresenter) :
        this({ presenter.context.initFloatCoin(it) }, { presenter.context.initFloatWindowCoinState(it) })
    constructor(presenter: ReChargeGoldCoinPresenter) :
        this({ presenter.fragment.initFloatCoin(it) }, { presenter.fragment.initFloatWindowCoinState(it) })

    override fun requestSuccess(data: Any?) {
        val config = data as? BubbleConfig ?: return
        showBubbles(config)
        showFloatWindowCoin(config.isFloatWindowCoinCollected)
    }
}

typealias FeedAdRequestListener = CoinFeedDataListener
typealias FloatBallRequestListener = CoinFeedDataListener
typealias GoldRewardConfigListener = CoinFeedDataListener
