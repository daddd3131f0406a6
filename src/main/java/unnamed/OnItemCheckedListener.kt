/*
 * checkedList may be null, so implementers must handle that case before iterating.
 */
package unnamed

import com.quatatec.cleanking.ui.main.bean.ApkDetectInfo

/** A row's check changed: the checked rows of the list and whether all are checked. */
interface OnItemCheckedListener {
    fun onChecked(checkedList: List<ApkDetectInfo>?, isChecked: Boolean)
}
