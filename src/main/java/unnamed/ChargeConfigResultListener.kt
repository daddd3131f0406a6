/*
 * Each constructor turns its owner into three functions: the can-steal view, the empty view and
 * the isCharge check. The activity, the fragment and the presenter's fragment therefore all share
 * one requestSuccess. An answer is cast first, then dropped while charging, then routed by its
 * pool size.
 */
package unnamed

import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity
import com.quatatec.cleanking.ui.main.bean.UnChargeConfigBean.UnChargeConfig
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener

/**
 * Shows the not-charging pool on the page: the coins to collect, or the empty view. An answer that
 * comes after the charger was plugged in is no longer the page's business.
 */
class ChargeConfigResultListener private constructor(
    private val canSteal: (UnChargeConfig) -> Unit,
    private val notSteal: () -> Unit,
    private val charging: () -> Boolean
) : RequestResultListener {
    constructor(activity: RechargeGetMoneyActivity) :
        this(activity::showUnChargeCanStealView, activity::showUnChargeNotStealView, { activity.isCharge })
    constructor(fragment: RechargeGetMoneyFragment) :
        this(fragment::showUnChargeCanStealView, fragment::showUnChargeNotStealView, { fragment.isCharge })
    /**
     * presenter.fragment is read each time a function runs, not when the listener is built.
     */
    constructor(presenter: ReChargeGoldCoinPresenter) :
        this({ presenter.fragment.showUnChargeCanStealView(it) }, { presenter.fragment.showUnChargeNotStealView() },
            { presenter.fragment.isCharge })

    override fun requestSuccess(data: Any?) {
        // Data of any other type, or null, leaves both views as they are.
        val config = data as? UnChargeConfig ?: return
        if (charging()) return
        // For example, goldPoolNum 12 shows the coins, while 0 or a negative count shows the empty
        // view.
        if (config.goldPoolNum > 0) canSteal(config) else notSteal()
    }
}
