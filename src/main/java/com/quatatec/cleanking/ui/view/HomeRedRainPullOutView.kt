/*
 * Inflates the red-rain pull-out layout into itself; because a root is passed, mView is this
 * LinearLayout, not the inflated child.
 */
package com.quatatec.cleanking.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.quatatec.cleanking.R

class HomeRedRainPullOutView(context: Context) : LinearLayout(context) {
    val mView: View

    init {
        mView = LayoutInflater.from(context).inflate(R.layout.view_home_red_rain_out_pull_layout, this)
    }
}
