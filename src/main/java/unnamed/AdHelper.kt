/*
 * Loads ads into views and builds the coin reward dialog. loadAd gives the SDK a fresh business
 * callback that already holds the target container. showLoading and hideLoading share the one
 * loading field, so at most one loading dialog from here is open at a time. show copies a
 * GoldCoinDialogParameter field by field onto a CoinDialogBuilder and hands it to DialogManager.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.quatatec.cleanking.ui.newclean.bean.GoldCoinDialogParameter
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback
import com.quatatec.unitionadproxy.MidasAdSdk

/**
 * Shows the gold-coin dialog of a collected bubble: its button doubles the coins. Loads an ad of a given format
 * into a container; shows a loading dialog while a video ad loads.
 */
object AdHelper {
    /**
     * The open loading dialog, or null; only showLoading sets it and only hideLoading clears it.
     */
    private var loading: Dialog? = null

    @JvmStatic
    fun loadAd(context: Context, adId: String?, adPosition: String?, container: FrameLayout, adType: String?) {
        // A new callback per call, with the container set before the SDK is asked, so each load
        // keeps its own container.
        val callback = AbsAdBusinessCallback()
        callback.container = container
        MidasAdSdk.loadAd(context, adId, adPosition, adType, callback)
    }

    @JvmStatic
    fun showLoading(activity: Activity) {
        // Any earlier dialog is dismissed first, so a second call replaces the dialog instead of
        // leaving the old one open with no reference.
        hideLoading()
        loading = Dialog(activity).apply {
            setContentView(TextView(activity).apply { text = "加载中…" })
            show()
        }
    }

    @JvmStatic
    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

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

    /**
     * Another name for show, with the same behaviour.
     */
    fun showDialog(parameter: GoldCoinDialogParameter) = show(parameter)
}
