/*
 * Starts PhoneAccessActivity through the fragment, so it opens in the task of the fragment's
 * activity; mContext only supplies the package for the explicit intent.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment

/**
 * The second card of the charge module opens the phone speed-up.
 */
class SecondCardClickListener(private val fragment: RechargeGetMoneyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(fragment.mContext, PhoneAccessActivity::class.java))
    }
}
