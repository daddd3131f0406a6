/*
 * The private constructor keeps one refresh function, and the public constructors bind it to
 * refreshUnChargeView of an activity or of a fragment. Every tick calls that function and ignores
 * the tick's value.
 */
package unnamed

import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment
import io.reactivex.functions.Consumer

/**
 * Refreshes the battery level of the not-charging view on each timer tick.
 */
class UnChargeTimeObserver private constructor(private val refresh: () -> Unit) : Consumer<Long> {
    constructor(activity: RechargeGetMoneyActivity) : this(activity::refreshUnChargeView)
    constructor(fragment: RechargeGetMoneyFragment) : this(fragment::refreshUnChargeView)

    override fun accept(tick: Long) = refresh()
}
