/*
 * Inflates its layout when constructed. setViewData fills the icon, title and content from one
 * BarData and sends the right-hand text through setRightText, so later updates take the same path.
 * The colour of the right-hand text is set on its own and keeps its last value across data
 * changes.
 */
package com.quatatec.cleanking.ui.viruscenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quatatec.cleanking.R
import unnamed.SecurityBarData

/**
 * A bar of the security home: icon, title, description and a state text on the right.
 */
class SecurityBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_security_bar_layout, this, true)
    }

    fun setViewData(data: SecurityBarData.BarData) {
        findViewById<ImageView>(R.id.iv_bar_icon).setImageResource(data.icon)
        findViewById<TextView>(R.id.tv_bar_title).text = data.title
        findViewById<TextView>(R.id.tv_bar_content).text = data.content
        setRightText(data.rightText)
    }

    fun setRightText(text: String) {
        findViewById<TextView>(R.id.tv_bar_right).text = text
    }

    /** [colorRes] is a colour resource id. */
    fun setRightTextColor(colorRes: Int) {
        // ContextCompat resolves the resource id against this view's context, so passing an
        // already-resolved colour int here would be looked up as an id.
        findViewById<TextView>(R.id.tv_bar_right).setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
