/*
 * Shows the scanned risky apps as RecyclerView rows, each styled by the ScanAppInfo status value:
 * 0 shows the uninstall and ignore buttons, 1 shows the uninstalled label and 2 shows the ignored
 * label. uninstall and ignore update the status of matching entries in place and notify just those
 * rows with a string payload. The payload bind then restyles only the action area. Each full bind
 * attaches new click listeners that carry this adapter, the item and its position.
 */
package com.quatatec.cleanking.ui.viruskill.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.antiy.util.getAppIcon
import com.quatatec.cleanking.R
import unnamed.IgnoreClickListener
import unnamed.UninstallAndIgnoreListener
import unnamed.UninstallClickListener

class VirusScanListAdapter(val context: Context, var appinfoList: List<ScanAppInfo>?) :
    RecyclerView.Adapter<VirusScanListAdapter.VirusScanListViewHolder>() {

    /**
     * Set through setOnUninstallAndIgnoreListener and null until then.
     */
    var uninstallAndIgnoreListener: UninstallAndIgnoreListener? = null

    /**
     * Sets status 1 on every entry whose packageName equals the argument and sends an "uninstall"
     * payload for that single row. A null list or no match changes nothing, and a null argument
     * matches only entries whose packageName is null.
     */
    fun uninstall(packageName: String?) {
        appinfoList?.let {
            for ((index,info) in it.withIndex()) {
                if (info.packageName == packageName) {
                    info.status = 1
                    notifyItemRangeChanged(index,1,"uninstall")
                }
            }
        }
    }

    /**
     * Works the same way as uninstall but sets status 2 and sends the "ignore" payload.
     */
    fun ignore(packageName: String?) {
        appinfoList?.let {
            for ((index,info) in it.withIndex()) {
                if (info.packageName == packageName) {
                    info.status = 2
                    notifyItemRangeChanged(index,1,"ignore")
                }
            }
        }
    }

    fun setOnUninstallAndIgnoreListener(uninstallAndIgnoreListener: UninstallAndIgnoreListener) {
        this.uninstallAndIgnoreListener = uninstallAndIgnoreListener
    }

    override fun getItemCount(): Int {
        // A null list shows as empty.
        return appinfoList?.size ?: 0
    }

    /**
     * Looks up the row's views once per holder. tvDes and ivIcon are resolved through the
     * com.engine.panda.cleanking R class, and the other ids through this module's R.
     */
    class VirusScanListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvName = itemView.findViewById(R.id.tv_name) as TextView
        val tvVersion = itemView.findViewById(R.id.tv_version) as TextView
        val tvInstallTime = itemView.findViewById(R.id.tv_install_time) as TextView
        val tvType = itemView.findViewById(R.id.tv_type) as TextView
        val tvDes = itemView.findViewById(com.engine.panda.cleanking.R.id.tv_des) as TextView
        val ivIcon = itemView.findViewById(com.engine.panda.cleanking.R.id.iv_icon) as ImageView
        val tvUninstall = itemView.findViewById(R.id.tv_uninstall) as TextView
        val tvIgnore = itemView.findViewById(R.id.tv_ignore) as TextView
        val tvResult = itemView.findViewById(R.id.tv_result) as TextView
        val contentLayout = itemView.findViewById(R.id.content_layout) as ConstraintLayout
        val viewDivider = itemView.findViewById(R.id.view_divider) as View

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VirusScanListViewHolder {
        return VirusScanListViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_virus_scan_list_rv,
                parent,
                false
            )
        )
    }

    /**
     * The default super implementation runs the two-argument bind, so the row is always fully
     * bound first. An empty payload list binds it again. Otherwise only the first payload is read,
     * and any value other than "uninstall" or "ignore" changes nothing further.
     */
    override fun onBindViewHolder(holder: VirusScanListViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position)
        } else {
            if ("uninstall" == payloads[0]) {
                Log.e("antiy", "uninstall")
                // This matches the status 1 styling in the full bind, so the two must be kept in
                // step.
                holder.contentLayout.alpha = 0.29f
                holder.tvUninstall.visibility = View.INVISIBLE
                holder.tvIgnore.visibility = View.INVISIBLE
                holder.tvResult.visibility = View.VISIBLE
                holder.tvResult.text = "已卸载"
                holder.tvResult.alpha = 1f
            } else if ("ignore" == payloads[0]) {
                Log.e("antiy", "ignore")
                // This matches the status 2 styling: the row stays opaque and only the ignored
                // label is dimmed.
                holder.contentLayout.alpha = 1f
                holder.tvUninstall.visibility = View.INVISIBLE
                holder.tvIgnore.visibility = View.INVISIBLE
                holder.tvResult.visibility = View.VISIBLE
                holder.tvResult.text = "已忽略"
                holder.tvResult.alpha = 0.29f
            }
        }
    }

    /**
     * The status value picks the styling. Any other status, or a null item, leaves a recycled
     * holder with the alpha and visibility from its previous row.
     */
    override fun onBindViewHolder(holder: VirusScanListViewHolder, position: Int) {
        val info = appinfoList?.get(position)
        when(info?.status) {
            0 -> {
                holder.contentLayout.alpha = 1f
                holder.tvUninstall.visibility = View.VISIBLE
                holder.tvIgnore.visibility = View.VISIBLE
                holder.tvResult.visibility = View.GONE
            }
            1 -> {
                holder.contentLayout.alpha = 0.29f
                holder.tvUninstall.visibility = View.INVISIBLE
                holder.tvIgnore.visibility = View.INVISIBLE
                holder.tvResult.visibility = View.VISIBLE
                holder.tvResult.text = "已卸载"
                holder.tvResult.alpha = 1f
            }
            2 -> {
                holder.contentLayout.alpha = 1f
                holder.tvUninstall.visibility = View.INVISIBLE
                holder.tvIgnore.visibility = View.INVISIBLE
                holder.tvResult.visibility = View.VISIBLE
                holder.tvResult.text = "已忽略"
                holder.tvResult.alpha = 0.29f
            }
        }
        holder.tvName.text = info?.appName
        holder.tvVersion.text = info?.version
        holder.tvType.text = info?.riskType
        // The span starts at index 5, right after the five-character label 风险描述:, so the two
        // spaces and the description are red. A null riskDes is rendered as the text null.
        val str = "风险描述:  ${info?.riskDes}"
        val style = SpannableString(str)
        style.setSpan(ForegroundColorSpan(Color.parseColor("#ff4444")),5,str.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.tvDes.text = style
        holder.tvInstallTime.text = info?.installTime
        // If no icon is found, the holder keeps the image from whatever row it showed before.
        var icon = getAppIcon(context, info?.packageName)
        if (icon != null) {
            holder.ivIcon.setImageDrawable(icon)
        }
        // Only the row at the last position, based on the item count at bind time, hides its
        // divider.
        if (position == itemCount - 1) {
            holder.viewDivider.visibility = View.GONE
        } else {
            holder.viewDivider.visibility = View.VISIBLE
        }

        // New listeners are created on every bind, each carrying this adapter, the item and the
        // position it was bound at.
        holder.tvUninstall.setOnClickListener(UninstallClickListener(this,info,position))

        holder.tvIgnore.setOnClickListener(IgnoreClickListener(this,info,position))

    }

}
