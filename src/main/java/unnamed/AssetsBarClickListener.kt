package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment

/**
 * Without the float window permission, opens its settings page; back on the page the fragment asks
 * whether it was granted.
 */
class AssetsBarClickListener(private val fragment: VirusHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsTracker.trackClick("assets_protection_click", "资产防护点击", "Lightning_killing_page", "Lightning_killing_page")
        if (FloatPermissionUtils.isFloatPermissionEnabled()) {
            return
        }
        fragment.gotoFloatPermission = true
        fragment.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + v.context.packageName)))
    }
}
