/*
 * A single process-wide instance that caches the backend's not-charging config and fans coin
 * payouts out to the listeners registered with it. requestConfig sends one of two CoinManager
 * requests depending on the charging state, and only the not-charging request writes config.
 * getInstance exposes the instance to Java callers.
 */
package unnamed

import com.quatatec.cleanking.ui.main.bean.GetChargeCoinBean.GetChargeCoin
import com.quatatec.cleanking.ui.main.bean.UnChargeConfigBean.UnChargeConfig
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener

/**
 * The coin pool shown while not charging, as the backend last answered, and the listeners told
 * of every payout out of it.
 */
class ConfigManager private constructor() {
    var config: UnChargeConfig? = null
        private set
    /**
     * A listener added twice is called twice for every payout.
     */
    private val coinResultListeners = ArrayList<RequestResultListener>()

    fun getUnChargeConfig(): UnChargeConfig? = config

    /** While charging the listener gets the charge rule, else the pool. */
    fun requestConfig(charging: Boolean, listener: RequestResultListener) {
        if (charging) {
            CoinManager.requestChargeConfig(listener)
        } else {
            // The mapping lambda stores it.data into config and returns the same object. The
            // listener therefore gets exactly what getUnChargeConfig returns afterwards.
            CoinManager.request(CoinManager.api().getUnChargeConfig(), listener) { config = it.data; it.data }
        }
    }

    fun requestChargeConfig(charging: Boolean, listener: RequestResultListener) = requestConfig(charging, listener)

    fun requestConfig(listener: RequestResultListener) = requestConfig(false, listener)

    fun addCoinResultListener(listener: RequestResultListener) {
        coinResultListeners.add(listener)
    }

    fun onCoinResult(coin: GetChargeCoin) {
        // Listeners are called in the order they were added, on the caller's thread.
        coinResultListeners.forEach { it.requestSuccess(coin) }
    }

    companion object {
        private val INSTANCE = ConfigManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
