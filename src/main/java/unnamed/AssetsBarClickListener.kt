/*
 * Handles a tap on the asset protection bar. The click is tracked first; then, only if the float
 * window permission is missing, a dialog explains it. Confirming sets gotoFloatPermission on the
 * fragment and opens the system overlay settings for this package.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment
import com.quatatec.cleanking.widget.PermissionNotifyDialog

/**
 * Without the float window permission, explains it; going on opens its settings page, and back on
 * the page the fragment asks whether it was granted.
 */
class AssetsBarClickListener(private val fragment: VirusHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Tracking comes before the permission check, so the click is logged even when nothing
        // else happens.
        AnalyticsTracker.trackClick("assets_protection_click", "资产防护点击", "Lightning_killing_page", "Lightning_killing_page")
        if (FloatPermissionUtils.isFloatPermissionEnabled()) {
            return
        }
        PermissionNotifyDialog.Builder(v.context)
            .setContent("资产防护需要开启悬浮窗权限，在支付等敏感操作时为您提醒风险")
            .setHighLightText("悬浮窗权限")
            .setOnclickListener(object : PermissionNotifyDialog.onClickListener {
                override fun onSureClick() {
                    // The flag is set before leaving, so on return the fragment can tell that this
                    // dialog opened the settings page.
                    fragment.gotoFloatPermission = true
                    // The package: URI opens this app's own entry rather than the whole overlay
                    // list.
                    fragment.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + v.context.packageName)))
                }

                override fun onCannelClick() {
                }
            })
            .create()
            .show()
    }
}
