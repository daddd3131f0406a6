package unnamed

import com.quatatec.cleanking.ui.newclean.bean.GoldCoinDialogParameter

/**
 * Shows the gold-coin dialog of a collected bubble: its button doubles the coins.
 */
object AdHelper {
    fun show(parameter: GoldCoinDialogParameter) {
        val builder = CoinDialogBuilder()
        builder.setAdId(parameter.adId)
        builder.setCoinCount(parameter.obtainCoinCount.toString())
        builder.description = "金币总额${parameter.totalCoinCount}"
        builder.receivable = parameter.isDouble
        builder.buttonText = "金币翻${parameter.doubleNums}倍"
        builder.clickListener = parameter.onDoubleClickListener
        builder.cancelListener = parameter.closeClickListener
        builder.adCallback = parameter.advCallBack
        DialogManager.show(parameter.context, builder)
    }

    fun showDialog(parameter: GoldCoinDialogParameter) = show(parameter)
}
