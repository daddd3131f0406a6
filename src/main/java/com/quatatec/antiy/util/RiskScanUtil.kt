/*
 * Runs risk-engine jobs and reports each outcome to a ScanHandler as a Message: recommended
 * articles are fetched on a new thread, and scans cover either all apps or a given list of install
 * packages. Both scans work the same way. A listener stores every AVLRiskAppInfo the engine
 * reports, and on scanFinished keeps only entries with a non-empty riskName, looks up their risk
 * details and sends a set of ScanAppInfo with a finish state. A negative start status or an
 * onCrash callback sends an error-state message instead, then logs the engine's stored error and
 * clears it with cleanException.
 */
package com.quatatec.antiy.util

import android.content.Context
import android.os.Message
import android.text.TextUtils
import com.antiy.risk.AVLRiskAppInfo
import com.antiy.risk.AVLRiskEngine
import com.antiy.risk.AVLRiskScanListener
import com.quatatec.antiy.AnTiyManager
import com.quatatec.antiy.bean.InformationBean
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.antiy.constant.AntiyConstants

object RiskScanUtil {
    /**
     * The try only guards creating and starting the thread, so an exception thrown while fetching
     * or building articles inside the thread is not caught here. With a null handler the articles
     * are still fetched but no message is sent.
     */
    fun getRecommendArticles(handler: AnTiyManager.ScanHandler?) {
        try {
            val scanThread = Thread {
                val informationBeanList = mutableListOf<InformationBean>()
                val recommendArticles = AVLRiskEngine.getRecommendArticles()
                val articles = recommendArticles.articles
                for (article in articles) {
                    val docTitle = article.docTitle
                    val url = article.url
                    val image = article.image
                    val informationBean = InformationBean(docTitle, url, image)
                    informationBeanList.add(informationBean)
                }
                // The list travels untyped in obj, so whoever handles WHAT_INFORMATION must cast
                // it back to a list of InformationBean; the list is empty when the engine returns
                // no articles.
                val message = Message()
                message.what = AnTiyManager.WHAT_INFORMATION
                message.obj = informationBeanList
                handler?.sendMessage(message)
            }
            scanThread.start()
        } catch (e: Exception) {
        }
    }

    /**
     * Starts the scan and returns; results arrive later through the listener callbacks, which are
     * the only place the finish message is sent.
     */
    fun scanApp(context: Context?, handler: AnTiyManager.ScanHandler?) {
        val riskAppList = arrayListOf<AVLRiskAppInfo>()
        // Set in scanCount and read in scanFinished, so the finish message carries the engine's
        // count of scanned apps rather than the number of risky ones; it stays 0 if scanCount is
        // never called.
        var appCount = 0
        val listener = object : AVLRiskScanListener {
            override fun scanStart() {
                LogUtil.e("风险扫描开始")
            }

            override fun scanCount(count: Int) {
                LogUtil.e("风险扫描app个数:$count")
                appCount=count
            }

            override fun scanSingleIng(name: String, packageName: String, path: String) {
            }

            override fun scanSingleEnd(avlRiskAppInfo: AVLRiskAppInfo) {
                LogUtil.e("风险app:${avlRiskAppInfo.appName},包名:${avlRiskAppInfo.packageName}")
                // Every reported app is kept here; deciding which ones count as risky happens only
                // in scanFinished.
                riskAppList.add(avlRiskAppInfo)
            }

            override fun scanFinished() {
                LogUtil.e("风险扫描结束")
                // A set, so entries that are equal under ScanAppInfo's equals and hashCode are
                // sent only once.
                val appListSet = HashSet<ScanAppInfo>()
                for (it in riskAppList) {
                    // TextUtils.isEmpty is true for both null and "", so apps without a risk name
                    // never reach the detail lookup.
                    if (!TextUtils.isEmpty(it.riskName)) {
                        val riskDetailByRiskName = AVLRiskEngine.getRiskDetailByRiskName(it.riskName)
                        // Version name and install time are read from the device for each package,
                        // and the install time is turned into a year-month-day string.
                        val scanAppInfo = ScanAppInfo(
                                it.appName, it.packageName,
                                riskDetailByRiskName.riskType,
                                riskDetailByRiskName.riskDescription,
                                getAppVersionName(context, it.packageName),
                                TimeUtils.millis2String(
                                        getAppInstallTime(context, it.packageName)!!, "yyyy-MM-dd"
                                ),
                                0,
                                it.path
                        )
                        appListSet.add(scanAppInfo)
                    }
                }
                LogUtil.e("风险app个数:${appListSet.size}")
                handler?.sendMessage(
                        MessageUtil.createScanMessage(
                                appListSet,
                                AntiyConstants.STATE_FINISH,
                                AnTiyManager.WHAT_RISK_SCAN_END,
                                appCount
                        )
                )
            }

            // The error message is sent before the engine error is read, logged and cleared, so
            // the handler learns of the failure even if reading the error fails.
            override fun onCrash() {
                handler?.sendMessage(
                        MessageUtil.createScanMessage(null,
                                AntiyConstants.STATE_ERROR,
                                AnTiyManager.WHAT_RISK_SCAN_END)
                )
                val error = AVLRiskEngine.getError()
                LogUtil.riskErrorResultPrint(error?.description)
                AVLRiskEngine.cleanException()
            }

            override fun scanStop() {
                LogUtil.e("风险扫描暂停")
            }
        }

        // A negative status means the scan did not start, so no listener callback will follow and
        // the error message has to be sent here.
        val status = AVLRiskEngine.scanAll(context, listener, 1)
        if (status < 0) {
            handler?.sendMessage(
                    MessageUtil.createScanMessage(null,
                            AntiyConstants.STATE_ERROR,
                            AnTiyManager.WHAT_RISK_SCAN_END)
            )
            val error = AVLRiskEngine.getError()
            LogUtil.riskErrorResultPrint(error?.description)
            AVLRiskEngine.cleanException()
        }
    }

    /**
     * Follows the same flow as scanApp but only for the entries in installList, and its finish
     * message carries no scanned count.
     */
    fun scanInstall(context: Context?, handler: AnTiyManager.ScanHandler?, installList: List<String>) {
        val riskAppList = arrayListOf<AVLRiskAppInfo>()
        val listener = object : AVLRiskScanListener {
            override fun scanStart() {
                LogUtil.e("安装包风险扫描开始")
            }

            override fun scanCount(count: Int) {
                LogUtil.e("风险扫描安装包个数:$count")
            }

            override fun scanSingleIng(name: String?, packageName: String?, path: String?) {
            }

            override fun scanSingleEnd(avlRiskAppInfo: AVLRiskAppInfo) {
                riskAppList.add(avlRiskAppInfo)
            }

            override fun scanFinished() {
                val appListSet = HashSet<ScanAppInfo>()
                for (it in riskAppList) {
                    if (!TextUtils.isEmpty(it.riskName)) {
                        val riskDetailByRiskName = AVLRiskEngine.getRiskDetailByRiskName(it.riskName)
                        val scanAppInfo = ScanAppInfo(
                                it.appName, it.packageName,
                                riskDetailByRiskName.riskType,
                                riskDetailByRiskName.riskDescription,
                                getAppVersionName(context, it.packageName),
                                TimeUtils.millis2String(
                                        getAppInstallTime(context, it.packageName)!!, "yyyy-MM-dd"
                                ),
                                0,
                                it.path
                        )
                        appListSet.add(scanAppInfo)
                        // Logs each risky package with its description and file path, so the
                        // logged set can be checked against what the handler receives.
                        LogUtil.e("风险安装包: ${it.packageName} ${it.appName} ${riskDetailByRiskName.riskDescription},path--${it.path}")
                    }
                }
                LogUtil.e("风险安装包个数:${appListSet.size}")
                LogUtil.e("安装包风险扫描结束")
                handler?.sendMessage(
                        MessageUtil.createScanMessage(
                                appListSet,
                                AntiyConstants.STATE_FINISH,
                                AnTiyManager.WHAT_RISK_SCAN_END
                        )
                )
            }

            override fun onCrash() {
                handler?.sendMessage(
                        MessageUtil.createScanMessage(null,
                                AntiyConstants.STATE_ERROR,
                                AnTiyManager.WHAT_RISK_SCAN_END)
                )
                val error = AVLRiskEngine.getError()
                LogUtil.riskErrorResultPrint(error?.description)
                AVLRiskEngine.cleanException()
            }

            override fun scanStop() {
            }
        }

        // Unlike scanAll, this call requires a context, so a null context throws here before any
        // callback runs.
        val status = AVLRiskEngine.scan(context!!, installList, listener)
        if (status < 0) {
            handler?.sendMessage(
                    MessageUtil.createScanMessage(null,
                            AntiyConstants.STATE_ERROR,
                            AnTiyManager.WHAT_RISK_SCAN_END)
            )
            val error = AVLRiskEngine.getError()
            LogUtil.riskErrorResultPrint(error?.description)
            AVLRiskEngine.cleanException()
        }
    }

    /**
     * Only forwards the request; in scanApp the resulting scanStop callback just logs, and it
     * sends no message to the handler.
     */
    fun stopScan(context: Context?) {
        AVLRiskEngine.stopScan(context)
    }
}
