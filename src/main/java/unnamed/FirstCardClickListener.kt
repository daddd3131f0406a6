/*
 * Click listener that opens phone cooling with an intent built from the fragment's context.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.quatatec.cleanking.ui.main.activity.PhoneCoolingActivity
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment

/**
 * The first card of the charge module opens phone cooling.
 */
class FirstCardClickListener(private val fragment: RechargeGetMoneyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Started through the fragment, which must be attached when the card is tapped.
        fragment.startActivity(Intent(fragment.mContext, PhoneCoolingActivity::class.java))
    }
}
