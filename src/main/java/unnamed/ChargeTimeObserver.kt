/*
 * Binds one page's refreshChargeView at construction and calls it for every Long the stream emits,
 * without reading the value. ChargeRefreshObserver is another name for this same class.
 */
package unnamed

import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment
import io.reactivex.functions.Consumer

/**
 * Refreshes the charging view of the page on each timer tick.
 */
class ChargeTimeObserver private constructor(private val refresh: () -> Unit) : Consumer<Long> {
    constructor(activity: RechargeGetMoneyActivity) : this(activity::refreshChargeView)
    constructor(fragment: RechargeGetMoneyFragment) : this(fragment::refreshChargeView)

    override fun accept(tick: Long) = refresh()
}

typealias ChargeRefreshObserver = ChargeTimeObserver
