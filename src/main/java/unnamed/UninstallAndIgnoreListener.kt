/*
 * Both callbacks receive the row's app info, which may be null, together with the row's position.
 */
package unnamed

import com.quatatec.antiy.bean.ScanAppInfo

/** The uninstall and ignore buttons of a risky-app row. */
interface UninstallAndIgnoreListener {
    fun onUninstall(info: ScanAppInfo?, position: Int)

    fun onIgnore(info: ScanAppInfo?, position: Int)
}
