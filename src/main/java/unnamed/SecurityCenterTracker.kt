/*
 * Collects the analytics events for the phone-status monitoring and security center page as
 * companion functions, so callers need no instance. Each function forwards fixed strings to
 * AnalyticsTracker: an event id, a readable name, an empty third argument and the page id
 * security_center_page. Page creation and the two ad requests use trackCustom, while the feature
 * entries use trackClick. The event ids are literal strings sent as written, so editing one
 * changes the key the analytics side receives.
 */
package unnamed

class SecurityCenterTracker {

    /**
     * Called as SecurityCenterTracker.trackX() from Kotlin. Nothing here is stored, so the calls
     * can come in any order and any number of times.
     */
    companion object {

        /**
         * 手机状态监控页面创建
         */
        fun trackMonitorPageCreated() {
            // Sent once per page creation by whoever calls it. The third argument is left empty
            // for every event in this object.
            AnalyticsTracker.trackCustom(
                "mobile_phone_status_monitoring_page_custom",
                "手机状态监控页面创建", "", "security_center_page"
            )
        }

        /**
         * 手机状态监控广告1发起请求
         */
        fun trackMonitorAdRequestOne() {
            // Ad slot 1 and slot 2 differ only in the id suffix and the slot number in the name,
            // so each slot's request must call its own function.
            AnalyticsTracker.trackCustom(
                "ad_request_sdk_1",
                "手机状态监控广告位1发起请求", "", "security_center_page"
            )
        }

        /**
         * 手机状态监控广告2发起请求
         */
        fun trackMonitorAdRequestTwo() {
            AnalyticsTracker.trackCustom(
                "ad_request_sdk_2",
                "手机状态监控广告位2发起请求", "", "security_center_page"
            )
        }

        /**
         * 降温点击
         */
        fun trackCoolingClick() {
            // Click events start here and go through trackClick instead of trackCustom, while
            // keeping the same page id.
            AnalyticsTracker.trackClick(
                "cooling_ click",
                "降温点击", "", "security_center_page"
            )
        }

        /**
         * 省电点击
         */
        fun trackPowerSavingClick() {
            AnalyticsTracker.trackClick(
                "power_saving_click",
                "省电点击", "", "security_center_page"
            )
        }

        /**
         * 内存清理点击
         */
        fun trackMemoryCleanClick() {
            AnalyticsTracker.trackClick(
                "memory_cleaning_click",
                "内存清理点击", "", "security_center_page"
            )
        }

        /**
         * 空间清理点击
         */
        fun trackSpaceCleanClick() {
            AnalyticsTracker.trackClick(
                "space_cleaning_click",
                "空间清理点击", "", "security_center_page"
            )
        }

        /**
         * 智能相册点击
         */
        fun trackSmartAlbumClick() {
            // The readable name here differs in wording from the other click names, but the event
            // id is what identifies the event.
            AnalyticsTracker.trackClick(
                "smart_photo_album_click",
                "智能相册管理", "", "security_center_page"
            )
        }

        /**
         * 音频文件清理点击
         */
        fun trackAudioFileClick() {
            // The id and name strings are passed on exactly as written, including their spacing.
            AnalyticsTracker.trackClick(
                "clean_up_audio files",
                "音频文件点击", "", "security_center_page"
            )
        }

        /**
         * 视频文件清理点击
         */
        fun trackVideoCleanClick() {
            AnalyticsTracker.trackClick(
                "video_file_cleaning_click",
                "视频文件点击", "", "security_center_page"
            )
        }

        /**
         * 软件卸载点击
         */
        fun trackUninstallClick() {
            // Like the other clicks, this only reports the event and does not start the uninstall
            // feature.
            AnalyticsTracker.trackClick(
                "software_uninstallation_click",
                "软件卸载点击", "", "security_center_page"
            )
        }

    }

}
