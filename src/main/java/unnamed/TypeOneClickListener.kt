/*
 * Flips the check of the row at the position fixed at construction in appinfoList and redraws that
 * row. It then gives the listener the checked rows and whether all are checked; it is open so
 * TypeTwoClickListener reuses it unchanged.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.apkcheck.adapter.ApkDetectedAdapter

/** A tap on a row turns its check over and reports the list's checked rows. */
open class TypeOneClickListener(private val adapter: ApkDetectedAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a list the tap does nothing.
        val list = adapter.appinfoList ?: return
        list[position].isCheckded = !list[position].isCheckded
        adapter.notifyItemChanged(position)
        adapter.onItemCheckedListener?.onChecked(adapter.filterCheckData(list), adapter.isCheckedAll(list))
    }
}
