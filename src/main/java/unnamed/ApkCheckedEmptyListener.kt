/*
 * A callback that receives the whole checked APK list after every change.
 */
package unnamed

import com.quatatec.cleanking.ui.main.bean.ApkDetectInfo

/** The APK rows checked now, after each change. */
interface ApkCheckedEmptyListener {
    fun onListChanged(checkedList: List<ApkDetectInfo>)
}
