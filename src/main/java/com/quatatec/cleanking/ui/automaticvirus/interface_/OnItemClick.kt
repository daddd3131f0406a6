/*
 * AutomaticVirusActivity implements it to save all rows, reschedule and redraw the given row.
 */
package com.quatatec.cleanking.ui.automaticvirus.interface_

/** A scan time of the list was changed. */
interface OnItemClick {
    fun onItemClick(position: Int)
}
