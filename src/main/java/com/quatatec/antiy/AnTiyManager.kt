/*
 * Runs app, install-package and trash scans and virus-database updates through the scan utilities,
 * and sends the results to listeners held in an AnTiyConfig. startScan stores the config, adds the
 * built-in ignore list, marks the state as scanning and picks the scan by its type. App and
 * install scans run both the risk engine and the virus engine, and each posts its end message to a
 * ScanHandler. The handler waits for both results, merges them, removes ignored packages and
 * passes the rest to the config's listeners, setting the state to finish. destroy drops the
 * handler, view and config, resets the state and stops every engine.
 */
package com.quatatec.antiy

import android.content.Context
import android.os.Handler
import android.os.Message
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.antiy.risk.AVLRiskEngine
import com.avl.engine.AVLEngine
import com.avl.engine.trash.AVLTurbojetEngine
import com.quatatec.antiy.bean.AnTiyConfig
import com.quatatec.antiy.bean.InformationBean
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.antiy.bean.ScanResult
import com.quatatec.antiy.constant.AntiyConstants
import com.quatatec.antiy.listener.ScanTrashListener
import com.quatatec.antiy.listener.VirusUpdateListener
import com.quatatec.antiy.util.LogUtil
import com.quatatec.antiy.util.RiskScanUtil
import com.quatatec.antiy.util.ScanUtil
import com.quatatec.antiy.util.VirusScanUtil

import java.lang.ref.WeakReference

import unnamed.ToastHelper

/**
 * The only instance comes from get(), since the constructor is private.
 */
class AnTiyManager private constructor() {
    /**初始化状态**/
    var state: Int = AntiyConstants.STATE_NONE


    /**
     * Queued handler messages are removed before the handler is dropped. Resetting to STATE_NONE
     * lets a later startScan pass its scanning guard.
     */
    fun destroy(context: Context?) {
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        mView = null
        config = null
        state = AntiyConstants.STATE_NONE
        VirusScanUtil.stopScan(context)
        VirusScanUtil.stopUpdate()
        RiskScanUtil.stopScan(context)
        ScanUtil.stop()
    }

    /**
     * Creates the handler if needed so the risk engine has somewhere to post WHAT_INFORMATION. It
     * stores the config because updateInfors reads getInforListener from it.
     */
    fun getInfors(config: AnTiyConfig?) {
        if (mHandler == null) mHandler = ScanHandler(this)
        this.config = config
        RiskScanUtil.getRecommendArticles(mHandler)
    }

    /**
     * Adds the built-in package names to the config's ignoreList, or makes them the list when the
     * config has none. Does nothing when config is null.
     */
    private fun initIgnoreList() {
        config?.apply {
            val defaultIgnoreList = arrayListOf(
                    "com.geek.jk.weather", "ccom.xujin.weather", "com.yitong.weather",
                    "com.geek.jk.calendar.app", "com.geek.luck.calendar.app", "com.quatatec.cleanking", "com.quatatec",
                    "com.geek.jk.weather.fission", "com.hellogeek.cleanking", "com.quatatec.cleanking",
                    "com.hellogeek.cleanking", "com.quatatec.master.cleanking", "com.quatatec.masterplus.cleanking",
                    "com.zglight.weather", "com.quatatec.whirlwind.cleanking", "com.engine.thunder.cleanking",
                    "com.engine.zhuge.cleanking", "com.engine.panda.cleanking","com.quatatec.smart.cleanking","com.engine.jike.cleanking",
                    "com.engine.zhixin.cleanking","com.zxlight.weather","com.jklight.weather",
                    "com.geek.jk.weather.jishi","com.wukong.weather","com.haiou.weather","com.geek.zx.calendar.app",
                    "com.hellogeek.nzclean","com.dsclean.hellogeek","com.cyclean.geek","com.hellogeek.fyjsclean",
                    "com.hellogeek.tsfclean","com.engine.metetor.cleanking","com.geek.browser.engine"
            )
            if (ignoreList == null) {
                ignoreList = defaultIgnoreList
            } else {
                ignoreList?.addAll(defaultIgnoreList)
            }
        }

    }

    /**
     *移除忽略列表
     **/
    private fun removeIgnoreList(config: AnTiyConfig, data: MutableSet<ScanAppInfo>) {
        // With no ignoreList nothing is removed. Otherwise each entry whose packageName equals a
        // listed name is removed from data in place, through the iterator, so the set isn't
        // changed under a plain loop.
        config.ignoreList?.apply {
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val info = iterator.next()
                if (any { it == info.packageName }) {
                    iterator.remove()
                }
            }
        }
    }

    /**扫描客户端**/
    private fun scanApp(context: Context?) {
        // Both engines get the same handler, and ScanHandler combines their two end messages.
        RiskScanUtil.scanApp(context, mHandler)
        VirusScanUtil.scanApp(context, mHandler)
    }

    /**扫描垃圾**/
    private fun scanClean(listener: ScanTrashListener?) {
        ScanUtil.scan(listener)
    }

    /**扫描安装包流程**/
    private fun scanInstall(context: Context?, installList: List<String>?) {
        // A null installList becomes an empty list, so neither engine receives null.
        RiskScanUtil.scanInstall(context, mHandler, installList ?: mutableListOf())
        VirusScanUtil.scanInstall(context, mHandler, installList ?: mutableListOf())
    }

    /**
     * Called once per engine, so scanTotal gets two counts per scan: the risk count first, then
     * the virus count.
     */
    private fun updateScanCount(count: Int) {
        config?.scanAppListener?.scanTotal(count)
    }


    /**
     * 更新风险文章
    **/
    private fun updateInfors(infors: List<InformationBean>) {
        config?.apply {
            getInforListener?.getInfors(infors)
        }
    }

    /*更新风险程序列表*/
    private fun updateScanList(datas: MutableSet<ScanAppInfo>) {
        // Ignored packages are removed before any listener sees the set. Type 0 and any type not
        // listed deliver nothing. Listeners get an ArrayList copy, so when the handler later
        // clears its set, their list is not affected.
        config?.apply {
            removeIgnoreList(this, datas)
            when (type) {
                0 -> {
                }
                AntiyConstants.TYPE_SCAN_APP -> {
                    scanAppListener?.scanFinish(ArrayList(datas))
                }
                AntiyConstants.TYPE_SCAN_INSTALL -> {
                    scanInstallListener?.scanFinish(ArrayList(datas))
                }
            }
        }
        // Duration is in whole seconds from the time set in startScan; for example, 4500 ms logs
        // as 4.
        val scanEndTime = System.currentTimeMillis()
        LogUtil.e("扫描所花时间:${(scanEndTime - scanStartTime) / 1000}秒")
        LogUtil.e("=====================扫描结束=======================")

    }

    /**更新病毒库**/
    fun updateVirus(virusUpdateListener: VirusUpdateListener?) {
        VirusScanUtil.update(virusUpdateListener)
    }

    /**初始化**/
    fun initAVL(context: Context?, isDebug: Boolean) {
        // riskResult starts at -1, so the first call initializes the engine. Once it is 0, later
        // calls skip this step; a failure leaves it non-zero, so the next call tries again.
        if (riskResult != 0) {
            riskResult = AVLRiskEngine.init(context, "YOUR_AVL_RISK_ENGINE_KEY")
            AVLRiskEngine.setLogEnable(isDebug)
            AVLRiskEngine.setMobileNetwork(true)
            if (riskResult == 0) {
                LogUtil.e("扫描sdk初始化成功")
                LogUtil.e("Sdk version " + AVLRiskEngine.getSDKVersion())
            } else {
                LogUtil.e("扫描sdk初始化失败:${AVLRiskEngine.getError()?.description}")
            }
        }
        // Same rule for the virus engine, with networking enabled before init.
        if (virusResult != 0) {
            AVLEngine.setNetworkEnabled(true)
            virusResult = AVLEngine.init(context)
            if (virusResult == 0) {
                LogUtil.e("病毒sdk初始化成功")
                LogUtil.e("Sdk version " + AVLEngine.getSDKVersion())
            } else {
                LogUtil.e("病毒sdk初始化失败")
            }
        }

    }

    fun initClean(context: Context?) {
        // Runs on every call with no guard. The result is only logged, and the package list is
        // passed to the engine as its white list.
        var result = AVLTurbojetEngine.init(context)
        var whiteApp = listOf("com.engine.panda.cleanking", "com.quatatec.master.cleanking", "com.quatatec.cleanking", "com.engine.wireless.majormodo", "com.immediately.wireless.butler")
        AVLTurbojetEngine.setWhitePackageName(whiteApp)
        LogUtil.e("清理sdk初始化状态:${result}")
    }

    /**开始扫描**/
    private var scanStartTime: Long = 0

    /**
     * A call while state is STATE_SCANING is ignored; otherwise the previous config is replaced.
     * App and install scans stay at STATE_SCANING until ScanHandler sees both engines finish,
     * while clean and unknown types set the finished state at once.
     */
    fun startScan(context: Context?, config: AnTiyConfig?) {
        // 2:扫描中
        if (state == AntiyConstants.STATE_SCANING) {
            LogUtil.e("正在扫描中,请勿重复操作!")
            return
        }
        this.config = config
        initIgnoreList()
        scanStartTime = System.currentTimeMillis()
        state = AntiyConstants.STATE_SCANING
        // The handler must exist before scanApp or scanInstall passes it to the engines.
        if (mHandler == null) mHandler = ScanHandler(this)
        config?.apply {
            LogUtil.e("=====================扫描开始=======================")
            when (type) {
                AntiyConstants.TYPE_SCAN_APP -> {
                    scanApp(context)
                }
                AntiyConstants.TYPE_SCAN_INSTALL -> {
                    scanInstall(context, installPathList)
                }
                AntiyConstants.TYPE_SCAN_CLEAN -> {
                    scanClean(scanTrashListener)
                    // The trash scan reports to its own listener, not to the handler.
                    state = AntiyConstants.STATE_FINISH
                }
                else -> {
                    ToastHelper.show(Toast.makeText(context, "请配置扫描类型", Toast.LENGTH_SHORT))
                    state = AntiyConstants.STATE_FINISH
                }
            }
        }

    }

    /**
     * Runs only the trash scan and doesn't touch state, config or the scanning guard.
     */
    fun startScan(config: AnTiyConfig?) {
        config?.apply {
            scanClean(scanTrashListener)
        }
    }

    /*信息处理*/
    class ScanHandler : Handler {
        /**
         * Merged results from both engines; it holds the last finished scan only.
         */
        private var scanResult = mutableSetOf<ScanAppInfo>()
        /**
         * Both start as STATE_SCANING, so checkScanEnd stays false until each engine has posted
         * its result.
         */
        private var riskScanResult = ScanResult(AntiyConstants.STATE_SCANING)
        private var virusScanResult = ScanResult(AntiyConstants.STATE_SCANING)
        /**
         * Weak, so the handler doesn't keep the manager alive. If the manager is gone, results are
         * still merged but not delivered.
         */
        private var managerRef: WeakReference<AnTiyManager>? = null

        constructor() : super()
        constructor(manager: AnTiyManager) : this() {
            managerRef = WeakReference(manager)
        }

        /**
         * Each end message replaces that engine's result and tries to consolidate, so it doesn't
         * matter which engine finishes first. WHAT_INFORMATION goes straight to updateInfors.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                AnTiyManager.WHAT_RISK_SCAN_END -> {
                    riskScanResult = msg.obj as ScanResult
                    consolidateResults()
                }
                AnTiyManager.WHAT_VIRUS_SCAN_END -> {
                    virusScanResult = msg.obj as ScanResult
                    consolidateResults()
                }
                AnTiyManager.WHAT_INFORMATION -> {
                    managerRef?.get()?.apply {
                        updateInfors(msg.obj as List<InformationBean>)
                    }
                }
            }
        }

        /**
         * 扫描结束后操作
        **/
        private fun consolidateResults() {
            // Example: the risk result arrives finished while the virus result is still
            // STATE_SCANING, so nothing happens. When the virus result arrives, the virus list and
            // then the risk list are added to the cleared set, and the set is delivered.
            if (checkScanEnd()) {
                //扫描结束后合并扫描结果
                scanResult.clear()
                virusScanResult.infoList?.apply { scanResult.addAll(this) }
                riskScanResult.infoList?.apply { scanResult.addAll(this) }
                managerRef?.get()?.apply {
                    // 1:扫描结束
                    state = AntiyConstants.STATE_FINISH
                    updateScanCount(riskScanResult.count)
                    updateScanCount(virusScanResult.count)
                    updateScanList(scanResult)
                }
                // Resetting both to STATE_SCANING makes the next scan wait for two fresh results,
                // so it can't finish on old ones.
                virusScanResult = ScanResult(AntiyConstants.STATE_SCANING)
                riskScanResult = ScanResult(AntiyConstants.STATE_SCANING)

            }
        }

        /*检测扫描是否结束*/
        private fun checkScanEnd() =
                !(riskScanResult.state == AntiyConstants.STATE_SCANING || virusScanResult.state == AntiyConstants.STATE_SCANING)

    }

    /**
     * Holds the listeners and scan type for the current call. startScan and getInfors replace it,
     * and destroy clears it.
     */
    private var config: AnTiyConfig? = null

    /**
     * Created lazily and kept across scans until destroy.
     */
    private var mHandler: ScanHandler? = null

    private var mView: RecyclerView? = null

    /**
     * Non-zero means the risk engine isn't initialized yet.
     */
    private var riskResult = -1

    private var virusResult = -1

    companion object {
        /**
         * The getter creates the manager the first time it is read, so get() never finds null.
         */
        private var instance: AnTiyManager? = null
        get() {
            if (field == null) {
                field = AnTiyManager()
            }
            return field
        }
        fun get() = instance!!

        //风险扫描结束
        const val WHAT_RISK_SCAN_END = 1
        //病毒扫描结束
        const val WHAT_VIRUS_SCAN_END = 2
        //获取信息
        const val WHAT_INFORMATION = 3

    }

}
