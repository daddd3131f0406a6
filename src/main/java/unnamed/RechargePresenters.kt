package unnamed

/**
 * Asks what one claim of the charge task pays now; the offer reaches the page through the
 * listener registered by registerRequestListener.
 */
fun RechargeGetMoneyPresenter.receiveChargeCoin(taskId: Int) = CoinManager.requestChargeCoin(taskId)

/** Collects the coins waiting in the not-charging pool. */
fun ReChargeGoldCoinPresenter.startRecharge() =
    requestGoldCoinTask(ConfigManager.getInstance().getUnChargeConfig()?.goldPoolNum ?: 0)
