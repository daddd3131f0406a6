/*
 * Has the fragment's presenter request gold coin info. The fragment's mPresenter must be set by
 * the time this runs.
 */
package unnamed

import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment

/**
 * Collects the float-window coin once the permission page is back.
 */
class DelayedShowCoinRunnable(private val fragment: RechargeGetMoneyFragment) : Runnable {
    override fun run() {
        fragment.mPresenter.requestGoldCoinInfo()
    }
}
