/*
 * Builds a two-section panel of detected installer packages: risky ones from the scan result and
 * the remaining ones from the junk list. init must run first; it fills riskDatas and apkdatas,
 * binds each to its own ApkDetectedAdapter in a RecyclerView, and wires the two select-all icons.
 * Each section keeps a "checked list" that the adapter callbacks or the select-all methods
 * replace. getCheckList merges the checked entries of both sections, and it is what is passed to
 * apkCheckedEmptyListener whenever an adapter reports a change.
 */
package com.quatatec.cleanking.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.apkcheck.adapter.ApkDetectedAdapter
import com.quatatec.cleanking.ui.main.bean.ApkDetectInfo
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo

import java.util.ArrayList

import unnamed.ApkCheckedEmptyListener
import unnamed.CollectionUtils
import unnamed.Logger
import unnamed.OnItemCheckedListener
import unnamed.PathUtils

class ScanApkView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * The layout is inflated with attachToRoot set to true, so its children live inside this
     * LinearLayout and the findViewById calls below can reach them.
     */
    val mView = LayoutInflater.from(context).inflate(R.layout.view_scan_apk_file, this, true)
    val riskDatas = mutableListOf<ApkDetectInfo>()
    val apkdatas = mutableListOf<ApkDetectInfo>()
    private var riskAdapter: ApkDetectedAdapter? = null
    private var apkAdapter: ApkDetectedAdapter? = null
    private var apkCheckedEmptyListener: ApkCheckedEmptyListener? = null
    var riskCheckedList: List<ApkDetectInfo> = ArrayList()
    var apkCheckedList: List<ApkDetectInfo> = ArrayList()
    /**
     * The key is the package name joined with PathUtils.toKey of the path, and the value is the
     * package name. It is filled from the risky entries so that matching junk entries can be left
     * out of the second section.
     */
    val riskKeyMap = mutableMapOf<String, String>()
    var virusNum = 0
    /**
     * Sets every entry's flag, then points apkCheckedList at apkdatas itself. As a result,
     * getCheckList returns all entries when ischeck is true and none when it is false.
     */
    fun apkAllCheck(ischeck: Boolean) {
        for (i in apkdatas.indices) {
            val detectInfo: ApkDetectInfo = apkdatas.get(i)
            detectInfo.isCheckded = ischeck
        }

        apkCheckedList = apkdatas
        if (apkAdapter != null) {
            apkAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Same as apkAllCheck, but for the risky section and riskCheckedList.
     */
    fun riskAllCheck(ischeck: Boolean) {
        for (i in riskDatas.indices) {
            val detectInfo: ApkDetectInfo = riskDatas.get(i)
            detectInfo.isCheckded = ischeck
        }

        riskCheckedList = riskDatas
        if (riskAdapter != null) {
            riskAdapter!!.notifyDataSetChanged()
        }
    }

    //往外暴露
    fun getCheckList(): List<ApkDetectInfo> {
        val result: MutableList<ApkDetectInfo> = ArrayList()
        for (i in riskCheckedList.indices) {
            val info: ApkDetectInfo = riskCheckedList.get(i)
            if (info.isCheckded) {
                result.add(info)
            }
        }
        for (i in apkCheckedList.indices) {
            val info: ApkDetectInfo = apkCheckedList.get(i)
            if (info.isCheckded) {
                result.add(info)
            }
        }
        return result
    }

    fun init(
        scanAppInfoList: ArrayList<ScanAppInfo>?,
        junkInfoList: ArrayList<FirstJunkInfo>?,
        isNeedAd: Boolean,
        apkCheckedEmptyListener: ApkCheckedEmptyListener? = null
    ) {
        this.apkCheckedEmptyListener = apkCheckedEmptyListener
        // A null scan result counts as zero risky packages, so the title reads 0 in that case.
        virusNum = scanAppInfoList?.size ?: 0

        findViewById<TextView>(R.id.title).text =
            context.getString(R.string.risk_apk_num, virusNum.toString())
        // The risky section is hidden when there is nothing to show. Its adapter is still created
        // below with the empty list.
        if (scanAppInfoList == null || scanAppInfoList.isEmpty()) {
            findViewById<LinearLayout>(R.id.ll_rv).visibility = View.GONE
        } else {
            // Each risky entry is created with type 1 and true as its third argument. Entries are
            // appended to riskDatas and nothing here clears it first, so every call to init adds
            // to the list.
            for (appInfo in scanAppInfoList) {
                riskDatas.add(ApkDetectInfo(1, appInfo, true))
                riskKeyMap[appInfo.packageName.toString() + PathUtils.toKey(appInfo.path)] = appInfo.packageName.toString()
                Logger.log(
                    "安装包-风险path-" + appInfo.packageName + PathUtils.toKey(appInfo.path),
                    appInfo.packageName.toString()
                )
            }

            riskCheckedList = riskDatas
        }
        //安装包
        riskAdapter = ApkDetectedAdapter(context, riskDatas)
        // Vertical scrolling is turned off for this list's layout manager.
        val riskLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.rv).setLayoutManager(riskLayoutManager)
        findViewById<RecyclerView>(R.id.rv).setAdapter(riskAdapter)
        riskAdapter?.setOnItemCheckedListener(object : OnItemCheckedListener {
            override fun onChecked(checkedList: List<ApkDetectInfo>?, isChecked: Boolean) {
                // The adapter's list replaces riskCheckedList, and it must be an ArrayList for
                // this cast to succeed. The header icon then follows isChecked, and the listener
                // receives the merged selection from both sections.
                riskCheckedList = checkedList as ArrayList<ApkDetectInfo>
                Logger.log(
                    "onChecked---" + Gson().toJson(checkedList) + "---" + isChecked
                )
                val res: Int = if (isChecked) {
                    R.drawable.apk_check_checked
                } else {
                    R.drawable.apk_check_normal
                }
                findViewById<ImageView>(R.id.tv_all_state).setImageResource(res)
                this@ScanApkView.apkCheckedEmptyListener?.onListChanged(CollectionUtils.toList(getCheckList()))
            }
        })

        // junkInfoList is declared nullable, but passing null throws here, after the risky section
        // has already been built.
        if (junkInfoList == null) throw NullPointerException()
        for (appInfo in junkInfoList) {
            Logger.log(
                "安装包-无风险path-" + appInfo.appPackageName.toString() + PathUtils.toKey(appInfo.garbageCatalog)
            )
            // Example: a junk entry with package "x" at a path that gives the same key as a risky
            // entry for "x" is skipped. With the same package at another path, it is added with
            // type 2.
            if (!riskKeyMap.containsKey(appInfo.appPackageName.toString() + PathUtils.toKey(appInfo.garbageCatalog))) {
                apkdatas.add(ApkDetectInfo(2, appInfo))
            }
        }
        // The second section is hidden when every junk entry matched a risky one or the list was
        // empty. Its title is still set to the count.
        if (apkdatas.isEmpty()) {
            findViewById<LinearLayout>(R.id.ll_rv02).visibility = View.GONE
        }
        findViewById<TextView>(R.id.title02).text =
            context.getString(R.string.no_virus_apk, apkdatas.size.toString())
        apkAdapter = ApkDetectedAdapter(context, apkdatas)
        val apkLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.rv_normal).setLayoutManager(apkLayoutManager)
        findViewById<RecyclerView>(R.id.rv_normal).setAdapter(apkAdapter)
        apkAdapter?.setOnItemCheckedListener(object : OnItemCheckedListener {
            override fun onChecked(checkedList: List<ApkDetectInfo>?, isChecked: Boolean) {
                apkCheckedList = checkedList as ArrayList<ApkDetectInfo>
                Logger.log(
                    "onChecked---" + Gson().toJson(checkedList) + "---" + isChecked
                )
                val res: Int = if (isChecked) {
                    R.drawable.apk_check_checked
                } else {
                    R.drawable.apk_check_normal
                }
                findViewById<ImageView>(R.id.tv_all_state02).setImageResource(res)
                this@ScanApkView.apkCheckedEmptyListener?.onListChanged(CollectionUtils.toList(getCheckList()))
            }
        })
        findViewById<ImageView>(R.id.tv_all_state).setOnClickListener(object : OnClickListener{
            override
            fun onClick(v: View) {
                // Selects all unless the current checked list is the full list with its first
                // entry checked. For example, with 3 risky entries and a callback list of size 2,
                // the sizes differ, so all are checked. After riskAllCheck(true), riskCheckedList
                // is riskDatas, so the next click unchecks everything.
                if (riskCheckedList.size != riskDatas.size || !riskCheckedList.get(0).isCheckded()) {
                    //选择所有-图标变成选中
                    riskAllCheck(true)
                    findViewById<ImageView>(R.id.tv_all_state).setImageResource(R.drawable.apk_check_checked)
                } else {
                    //取消所有-图标变成未选中
                    riskAllCheck(false)
                    findViewById<ImageView>(R.id.tv_all_state).setImageResource(R.drawable.apk_check_normal)
                }
            }
        })
        findViewById<ImageView>(R.id.tv_all_state02).setOnClickListener(object : OnClickListener{
            override
            fun onClick(v: View) {
                // Same toggle rule as the risky header, applied to apkCheckedList and apkdatas.
                if (apkCheckedList.size != apkdatas.size || !apkCheckedList.get(0).isCheckded()) {
                    //选择所有-图标变成选中
                    apkAllCheck(true)
                    findViewById<ImageView>(R.id.tv_all_state02).setImageResource(R.drawable.apk_check_checked)
                } else {
                    //取消所有-图标变成未选中
                    apkAllCheck(false)
                    findViewById<ImageView>(R.id.tv_all_state02).setImageResource(R.drawable.apk_check_normal)
                }
            }
        })
    }
}
