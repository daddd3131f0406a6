/*
 * Binds a list of ApkDetectInfo results into two kinds of row. Type 1 rows are built from riskInfo
 * and show name, type and description. Type 2 rows are built from firstJunkInfo and add a size
 * text and an install button. Each item's deteType, read through getItemViewType, picks both the
 * holder in onCreateViewHolder and the branch in onBindViewHolder. Checked state is kept in each
 * item's isCheckded flag, which the adapter only draws. Row clicks are handed to separate listener
 * objects that receive this adapter.
 */
package com.quatatec.cleanking.ui.apkcheck.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.google.gson.Gson
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.main.bean.ApkDetectInfo

import unnamed.SizeFormatter
import unnamed.InstallClickListener
import unnamed.AppInfoUtils
import unnamed.Logger
import unnamed.OnItemCheckedListener
import unnamed.TypeOneClickListener
import unnamed.TypeTwoClickListener

/**
 * @Description 完成检测结果列表适配器
 */
class ApkDetectedAdapter(
        val context: Context,
        var appinfoList: List<ApkDetectInfo>?
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Null until setOnItemCheckedListener assigns it; internal visibility lets other code in the
     * same module read it.
     */
    internal var onItemCheckedListener: OnItemCheckedListener? = null
    /**
     * These values must match the deteType values stored in ApkDetectInfo, since any other type
     * reaching onCreateViewHolder throws.
     */
    private val ITEM_TYPE_ONE = 1
    private val ITEM_TYPE_TWO = 2


    /**
     * Works on the list passed in, not on appinfoList, and returns a new list of the checked items
     * in their original order; an empty input gives an empty list.
     */
    fun filterCheckData(apklist: List<ApkDetectInfo>): List<ApkDetectInfo> {
        val checkedList = mutableListOf<ApkDetectInfo>()
        apklist.forEach {
            if (it.isCheckded)
                checkedList.add(it)
        }
        return checkedList
    }


    /**
     * A null list counts as zero rows, so nothing is bound.
     */
    override fun getItemCount(): Int = appinfoList?.size ?: 0


    /**
     * A position past the end falls back to type 1, and a null list throws NullPointerException.
     */
    override fun getItemViewType(position: Int): Int {
        return appinfoList?.let {
            if (position >= it.size) {
                ITEM_TYPE_ONE
            } else {
                it[position].deteType
            }
        } ?: throw NullPointerException()
    }



    /**
     * The result starts true and any unchecked item clears it, so an empty list returns true; for
     * three items with one unchecked it returns false.
     */
    fun isCheckedAll(apkinfo: List<ApkDetectInfo>): Boolean {
        var allChecked = true
        apkinfo.forEach { if (!it.isCheckded) allChecked = false }
        return allChecked
    }


    /**
     * The two-argument bind is called again here only when the payload list is empty.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * 设置完成检测列表的 item view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the value from getItemViewType; 1 inflates the risk row layout, 2 the plain
        // row layout, and anything else throws.
        when (viewType) {
            ITEM_TYPE_ONE -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_apk_detected_list_rv, parent, false)
                return ApkDetectedTypeOneHolder(itemView)
            }
            ITEM_TYPE_TWO -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_apk_detected_normal_list_rv, parent, false)
                return ApkDetectedTypeTwoHolder(itemView)
            }
            else -> throw NullPointerException()
        }
    }


    fun setOnItemCheckedListener(onItemCheckedListener: OnItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null appinfoList gives a null item here, but getItemViewType below would then throw.
        val apkinfo = appinfoList?.get(position)
        // Each bind creates a new Gson and serialises the whole item for the log.
        Logger.log("安装包检测：--adapter" + Gson().toJson(apkinfo))
        when (getItemViewType(position)) {
            ITEM_TYPE_ONE -> {
                holder as ApkDetectedTypeOneHolder
                val riskInfo: ScanAppInfo? = apkinfo?.riskInfo
                Logger.log("安装包检测：--atInfo" + Gson().toJson(riskInfo))
                holder.tvName.text = riskInfo?.appName
                holder.tvType.text = riskInfo?.riskType
                holder.tvDes.text = riskInfo?.riskDes

                // Only an item whose isCheckded is true shows the checked drawable; a missing item
                // shows the normal one.
                val icCheck = if (apkinfo == null || !apkinfo.isCheckded)
                    R.drawable.apk_check_normal else R.drawable.apk_check_checked
                holder.ivCheckState.setImageDrawable(context.resources.getDrawable(icCheck))

                // The icon is set only when getAppInfoBean returns a bean for riskInfo.path;
                // otherwise the view keeps what it already shows.
                AppInfoUtils.getAppInfoBean(context, riskInfo?.path)?.let {
                    holder.ivIcon.setImageDrawable(it.icon)
                }
                // Both branches set visibility because holders are reused, and a holder that was
                // once the last row would otherwise stay GONE; with 5 items, only position 4 hides
                // it.
                if (position == itemCount - 1) {
                    holder.viewDivider.visibility = View.GONE
                }else{
                    holder.viewDivider.visibility = View.VISIBLE
                }

                // The listener captures this adapter and the position as it is at bind time.
                holder.contentLayout.setOnClickListener(TypeOneClickListener(this, position))
            }
            ITEM_TYPE_TWO -> {
                holder as ApkDetectedTypeTwoHolder
                // Type 2 rows read firstJunkInfo, not riskInfo.
                val junkInfo = apkinfo?.firstJunkInfo

                holder.tvName.text = junkInfo?.appName

                val icCheck = if (apkinfo == null || !apkinfo.isCheckded)
                    R.drawable.apk_check_normal else R.drawable.apk_check_checked
                holder.ivCheckState.setImageDrawable(context.resources.getDrawable(icCheck))


                // Here the icon lookup is keyed by junkInfo.garbageCatalog, not by a risk path.
                AppInfoUtils.getAppInfoBean(context, junkInfo?.garbageCatalog)?.let {
                    holder.ivIcon.setImageDrawable(it.icon)
                }
                if (position == itemCount - 1) {
                    holder.viewDivider.visibility = View.GONE
                }else{
                    holder.viewDivider.visibility = View.VISIBLE
                }
                // With a null junkInfo the format argument is null; otherwise totalSize goes
                // through SizeFormatter and its string fills the apk_size text.
                holder.tvApkSize.text = context.getString(R.string.apk_size, junkInfo?.let {
                    SizeFormatter.formatSize(it.totalSize).toString()
                })

                holder.contentLayout.setOnClickListener(TypeTwoClickListener(this, position))

                // The install button receives the junk info itself, not a position.
                holder.tvInstallBtn.setOnClickListener(InstallClickListener(this,junkInfo))
            }
        }
    }


    /**
     * tvDes, ivIcon and ivCheckState resolve their ids from com.engine.panda.cleanking.R, and the
     * other views from this module's R.
     */
    class ApkDetectedTypeOneHolder(itemView: View) : ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvType: TextView = itemView.findViewById(R.id.tv_type)
        val tvDes: TextView = itemView.findViewById(com.engine.panda.cleanking.R.id.tv_des)
        val ivIcon: ImageView = itemView.findViewById(com.engine.panda.cleanking.R.id.iv_icon)
        val ivCheckState: ImageView = itemView.findViewById(com.engine.panda.cleanking.R.id.tv_all_state)
        val contentLayout: ConstraintLayout = itemView.findViewById(R.id.content_layout)
        val viewDivider: View = itemView.findViewById(R.id.view_divider)
    }


    /**
     * Adds the install button and size text to the shared views, and all lookups run once, when
     * the holder is built.
     */
    class ApkDetectedTypeTwoHolder(itemView: View) : ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val ivIcon: ImageView = itemView.findViewById(com.engine.panda.cleanking.R.id.iv_icon)
        val tvInstallBtn: TextView = itemView.findViewById(R.id.tv_install_btn)
        val ivCheckState: ImageView = itemView.findViewById(com.engine.panda.cleanking.R.id.tv_all_state)
        val contentLayout: ConstraintLayout = itemView.findViewById(R.id.content_layout)
        val viewDivider: View = itemView.findViewById(R.id.view_divider)
        val tvApkSize: TextView = itemView.findViewById(R.id.tv_apk_size)
    }

}
