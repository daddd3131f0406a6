/*
 * init creates the list adapter and registers this view as its uninstall and ignore listener.
 * After that the view reacts to row buttons and to package-removed broadcasts, and both paths
 * update the adapter's rows before calling checkAllHandled. The removal receiver is active only
 * while the view is attached to a window.
 */
package com.quatatec.cleanking.ui.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.viruskill.adapter.VirusScanListAdapter
import unnamed.FloatPermissionUtils
import unnamed.UninstallAndIgnoreListener

/**
 * The risky apps of a scan, each with uninstall and ignore. Uninstall asks the system to remove the app and
 * marks its row once the package is gone; ignore puts the app on the software check's ignore list. The
 * callback hears when no row is left to handle.
 */
class ScanAppView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), UninstallAndIgnoreListener {

    interface ScanViewCallback {
        fun onAllHandled()
    }

    /**
     * Null until init runs. The receiver and checkAllHandled reach it with safe calls, so events
     * that arrive before init change nothing.
     */
    var adapter: VirusScanListAdapter? = null
    private var callback: ScanViewCallback? = null
    private val removedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // For a package: URI the scheme-specific part is the package name, so the adapter
            // marks the row of the app that was removed.
            adapter?.uninstall(intent.data?.schemeSpecificPart)
            checkAllHandled()
        }
    }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_scan_app, this, true)
    }

    /** isNeedAd and pageType name the page the list is on; this view shows no ad. */
    fun init(list: ArrayList<ScanAppInfo>?, isNeedAd: Boolean, callback: ScanViewCallback, pageType: Int) {
        this.callback = callback
        // Registering this view on the adapter routes each row's buttons to onUninstall and
        // onIgnore below.
        adapter = VirusScanListAdapter(context, list).also { it.setOnUninstallAndIgnoreListener(this) }
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    override fun onUninstall(info: ScanAppInfo?, position: Int) {
        info ?: return
        // This only opens the system uninstall prompt. The row changes later, through the
        // receiver, so a cancelled uninstall leaves it untouched.
        context.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + info.packageName)))
    }

    override fun onIgnore(info: ScanAppInfo?, position: Int) {
        info ?: return
        // The ignore is saved first so that later scans also skip the app, and the row is then
        // updated in this list.
        FloatPermissionUtils.addIgnore(info.packageName)
        adapter?.ignore(info.packageName)
        checkAllHandled()
    }

    private fun checkAllHandled() {
        // A row counts as handled when its status is not 0. An empty list also passes, because all
        // is true on no elements, while a null adapter or list gives null, which is not true.
        if (adapter?.appinfoList?.all { it.status != 0 } == true) callback?.onAllHandled()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so an uninstall that finishes while the view
        // is detached does not update its row.
        context.registerReceiver(removedReceiver, IntentFilter(Intent.ACTION_PACKAGE_REMOVED).apply { addDataScheme("package") })
    }

    override fun onDetachedFromWindow() {
        context.unregisterReceiver(removedReceiver)
        super.onDetachedFromWindow()
    }
}
