package com.quatatec.cleanking.ui.apkcheck.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import com.jess.arms.base.SimpleFragment
import com.jess.arms.widget.LeiDaView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.viruskill.model.ScanTextItemModel
import unnamed.CleanCountDownTimer
import unnamed.AppComponent

/**
 *  安装包垃圾清理，显示动画和当前清理的分类
 * */
class ApkFileCleanFragment : SimpleFragment() {

    lateinit var timer: CountDownTimer
    var riskList: ArrayList<ScanTextItemModel> = arrayListOf()
    var normalList: ArrayList<ScanTextItemModel> = arrayListOf()
    var gridLength = 0
    var allList: ArrayList<ScanTextItemModel> = arrayListOf()

    object IntentKey {
        const val RISK_LIST_KEY = "P_LIST"

        const val NORMAL_LIST_KEY = "N_LIST"
    }

    companion object {
        fun newInstance(): ApkFileCleanFragment? {
            return ApkFileCleanFragment()
        }
    }

    private fun addModel(){
        val model = ScanTextItemModel()
        model.name = "WIFI加密"
        allList.add(model)
    }
    /**
     * Starts at -1 so that progress 0, which gives index 0, already shows the first item.
     */
    var gridIndex = -1
    override fun initData(savedInstanceState: Bundle?) {
        try {
            // If arguments are absent or a list is missing, the throw is swallowed and both lists
            // keep their empty defaults; a failure on the first read skips the second.
            riskList = arguments!!.getParcelableArrayList(IntentKey.RISK_LIST_KEY)
            normalList = arguments!!.getParcelableArrayList(IntentKey.NORMAL_LIST_KEY)
        } catch (e: Exception) {
        }
        allList.addAll(riskList)
        allList.addAll(normalList)
        // The placeholder keeps allList non-empty, so the division below never divides by zero.
        if(allList.size == 0){
            addModel()
        }
        // Each item gets an equal share of a 0–100 progress range, e.g. 4 items give 25, so items
        // change at 0, 25, 50 and 75; with more than 100 items the share is 1.
        gridLength = maxOf(1, 100 / allList.size)
        initView()
    }

    fun initView() {

        val radarView = requireView().findViewById<LeiDaView>(R.id.lottie)
        radarView.b()
        //动画
        timer = CleanCountDownTimer(this, 5000, 50).apply { start() }
    }

    fun popModel(): ScanTextItemModel? {
        if(allList.size > 0){
            return allList.removeAt(0)
        }
        return null
    }

    fun updateCleanItem(progress: Int) {
        // For example, with gridLength 25, progress 30 gives index 1, so the second item is popped
        // once progress reaches 25.
        val index = progress / gridLength
        if(index > gridIndex){
            val model = popModel()
            if(model != null){
                requireView().findViewById<TextView>(R.id.tv_clean_item).text = "正在清理安装包文件"
                // gridIndex only moves forward when an item was popped, so once allList is empty
                // later calls change nothing.
                gridIndex = index
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) { }

    override fun setData(data: Any?) { }

    override fun getLayoutId(): Int = R.layout.fragment_apk_clean_layout

    override fun onDestroyView() {
        super.onDestroyView()
        if (::timer.isInitialized) timer.cancel()
    }
}
