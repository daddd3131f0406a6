/*
 * Each method sends one show or click event with a readable label; the page id fills both page
 * arguments.
 */
package unnamed

/**
 * Events of the security home (page "Lightning_killing_page").
 */
object SecurityTracker {
    /**
     * All four events share this id.
     */
    private const val PAGE = "Lightning_killing_page"

    fun onPageShow() {
        AnalyticsTracker.trackShow("Lightning_killing_page_show", "安全中心页面曝光", PAGE, PAGE)
    }

    fun onAllKillClick() {
        AnalyticsTracker.trackClick("all_kill_virus_click", "全部杀毒点击", PAGE, PAGE)
    }

    fun onSoftwareClick() {
        AnalyticsTracker.trackClick("software_detection_click", "软件检测点击", PAGE, PAGE)
    }

    fun onInstallPackageClick() {
        AnalyticsTracker.trackClick("installation_package_detection_click", "安装包检测点击", PAGE, PAGE)
    }
}
