// Stands in for NPHelper of the in-house statistics SDK (com.quatatec.statistic.xnplus), which no
// registry serves: every event is recorded in the log and nothing is sent to a server.
package com.quatatec.statistic.xnplus

import android.os.SystemClock
import android.util.Log

object NPHelper {
    private const val TAG = "NPHelper"
    private val pageStarts = HashMap<String?, Long>()

    fun show(pageId: String?, eventCode: String?, eventName: String?) {
        Log.i(TAG, "show $eventCode [$eventName] page=$pageId")
    }

    fun click(pageId: String?, eventCode: String?, eventName: String?) {
        Log.i(TAG, "click $eventCode [$eventName] page=$pageId")
    }

    fun onViewPageStart(pageId: String?) {
        synchronized(pageStarts) { pageStarts[pageId] = SystemClock.elapsedRealtime() }
        Log.i(TAG, "page_start $pageId")
    }

    /** A page end without a page start is still recorded, with no duration. */
    fun onViewPageEnd(pageId: String?, sourcePageId: String?) {
        val start = synchronized(pageStarts) { pageStarts.remove(pageId) }
        val shown = if (start == null) "" else " shown=${SystemClock.elapsedRealtime() - start}ms"
        Log.i(TAG, "page_end $pageId source=$sourcePageId$shown")
    }
}
