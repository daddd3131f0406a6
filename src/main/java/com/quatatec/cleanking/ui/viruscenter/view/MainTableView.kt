/*
 * initViewState reads both due flags from FloatPermissionUtils each time it is called, so callers
 * run it again to refresh the texts after a check. setOnItemClickListener binds the two rows to
 * the fixed positions 0 and 1.
 */
package com.quatatec.cleanking.ui.viruscenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.cleanking.R
import unnamed.FloatPermissionUtils

/**
 * The security home's table: software detection (item 0) and install package detection (item 1),
 * each with its state: due again once its cool-down has passed.
 */
class MainTableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_virus_main_table_layout, this, true)
    }

    fun initViewState() {
        findViewById<TextView>(R.id.tv_software_state).text = stateText(FloatPermissionUtils.needSoftCheck())
        findViewById<TextView>(R.id.tv_apk_state).text = stateText(FloatPermissionUtils.needApkCheck())
    }

    /**
     * A true flag gives the suggest-check text and a false flag gives the checked text, for both
     * rows alike.
     */
    private fun stateText(due: Boolean) = if (due) "建议检测" else "已检测"

    fun setOnItemClickListener(listener: OnItemClickListener) {
        // The positions are fixed constants, not layout indexes, and calling this again replaces
        // the earlier listener on both rows.
        findViewById<LinearLayout>(R.id.item_software).setOnClickListener { listener.onItemClick(0) }
        findViewById<LinearLayout>(R.id.item_apk).setOnClickListener { listener.onItemClick(1) }
    }
}
