/*
 * Inflates a device-info row into itself and fills it from a DeviceViewTwoModel passed to
 * initViewData, which shows nothing until it is called. The model's type picks the layout: the
 * temperature type shows two content lines and a temperature mark, and every other type shows one
 * content line and a percent mark.
 */
package com.quatatec.cleanking.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.quatatec.cleanking.R

class DeviceItemViewTwo(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * With attachToRoot true, inflate returns this FrameLayout, so every findViewById below
     * searches this view's own children.
     */
    var mView: View = LayoutInflater.from(context).inflate(R.layout.item_view_device_info_two_layout, this, true)

    /**
     * The context is only used to resolve colors, and model.textColor is a color resource id
     * rather than a color value.
     */
    fun initViewData(context: Context, model: DeviceViewTwoModel) {
        mView.findViewById<TextView>(R.id.title).setText(model.title)
        mView.findViewById<TextView>(R.id.tv_percent).setText(model.value)
        mView.findViewById<TextView>(R.id.tv_percent).setTextColor(context.resources.getColor(model.textColor))
        // Both branches set the visibility of every view they toggle, so a view rebound with
        // another type keeps no stale marks. In temperature mode, content1 and content2 go in the
        // second and third slots.
        if (model.type == TEMPRATURE) {
            mView.findViewById<TextView>(R.id.tv_content2).setText(model.content1)
            mView.findViewById<TextView>(R.id.tv_content3).setText(model.content2)
            mView.findViewById<TextView>(R.id.tv_content2).visibility = View.VISIBLE
            mView.findViewById<TextView>(R.id.tv_content3).visibility = View.VISIBLE
            mView.findViewById<TextView>(R.id.tv_content1).visibility = View.GONE
            mView.findViewById<TextView>(R.id.tv_percent_mark).visibility = View.GONE
            mView.findViewById<TextView>(R.id.tv_temperature_mark).visibility = View.VISIBLE
        } else {
            mView.findViewById<TextView>(R.id.tv_content1).setText(model.content1)
            mView.findViewById<TextView>(R.id.tv_content1).visibility = View.VISIBLE
            mView.findViewById<TextView>(R.id.tv_content2).visibility = View.GONE
            mView.findViewById<TextView>(R.id.tv_content3).visibility = View.GONE
            mView.findViewById<TextView>(R.id.tv_percent_mark).visibility = View.VISIBLE
            mView.findViewById<TextView>(R.id.tv_temperature_mark).visibility = View.GONE
        }
        // These run after the branch, so the value and both marks share one color whichever mark
        // is visible.
        mView.findViewById<TextView>(R.id.tv_temperature_mark).setTextColor(context.resources.getColor(model.textColor))
        mView.findViewById<TextView>(R.id.tv_percent_mark).setTextColor(context.resources.getColor(model.textColor))
        // resId must be a drawable resource id.
        mView.findViewById<ImageView>(R.id.image_icon).setImageResource(model.resId)
    }

    /**
     * Only TEMPRATURE is tested in initViewData, so MEMORY, STORAGE or any unknown value takes the
     * percent layout.
     */
    data class DeviceViewTwoModel(var value: String?, var title: String, var content1: String, var content2: String, var resId: Int, var textColor: Int, var type: Int)

    companion object {
        var MEMORY = 1
        var STORAGE = 2
        var TEMPRATURE = 3
    }
}
