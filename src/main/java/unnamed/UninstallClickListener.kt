/*
 * A tap forwards the row's info and position to the adapter's uninstallAndIgnoreListener; when no
 * listener is set, the tap does nothing.
 */
package unnamed

import android.view.View
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.cleanking.ui.viruskill.adapter.VirusScanListAdapter

class UninstallClickListener(private val adapter: VirusScanListAdapter, private val info: ScanAppInfo?, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.uninstallAndIgnoreListener?.onUninstall(info, position)
    }
}
