/*
 * Click handler for the claim button of the smash result dialog: it logs the dialog type and both
 * amounts, then dismisses the controller's dialog.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.newclean.bean.SmashGoldEggBean

/**
 * Takes the chips or coins the smash won: the reward is already counted with the result, so taking it
 * closes the dialog.
 */
class ResultGetGiftListener(private val controller: MainDialogController, private val data: SmashGoldEggBean) :
    View.OnClickListener {
    override fun onClick(v: View) {
        Logger.log("领取 ${data.dialogType}: ${data.chipNum} 碎片, ${data.goldCoinNum} 金币")
        // The ?. call skips the dismiss when the controller holds no dialog.
        controller.dialog?.dismiss()
    }
}
