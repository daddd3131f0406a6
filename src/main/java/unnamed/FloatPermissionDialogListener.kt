/*
 * Positive-button handler of the float permission dialog: it logs the click, stores the flag as on
 * and updates the assets bar.
 */
package unnamed

import android.content.DialogInterface
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment
import kotlinx.android.synthetic.main.fragment_virus_home_layout.bar_assets

/**
 * "Yes" on the float permission question: the user's word is recorded where the system check
 * does not see the permission, and the assets bar shows it as on.
 */
class FloatPermissionDialogListener(private val fragment: VirusHomeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        AnalyticsTracker.trackClick("Authority_confirmation_click", "资产外部通知权限弹框点击是", "Lightning_killing_page", "Lightning_killing_page")
        // Writes the stored flag that hasPermission reads, not the system overlay setting that
        // isFloatPermissionEnabled checks.
        FloatPermissionUtils.setFloatPermissionEnabled(true)
        // Uses the fragment's view, which must still exist when the button is pressed.
        fragment.bar_assets.setRightTextColor(R.color.color_FF28D1A7)
        fragment.bar_assets.setRightText("已开启")
    }
}
