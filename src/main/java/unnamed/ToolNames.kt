/*
 * Maps numeric tool ids to operation keys and to localized tool names. Operation keys cover ids
 * 1–9 and 101–109. Names cover those ids and also 10 and 110.
 */
package unnamed

import android.content.Context

import androidx.annotation.StringRes

import com.quatatec.cleanking.R

class ToolNames {
    // 定义映射
    companion object{
        /**
         * A new map is built on each call. Values are unique, so each operation key belongs to
         * exactly one id.
         */
        fun getOperationNames(): Map<Int, String> {
            return mapOf(
                1 to "clean_up_now",
                2 to "one_click_acceleration",
                3 to "virus_killing",
                4 to "power_saving",
                5 to "wechat_cleaning",
                6 to "phone_cooling_down",
                7 to "notification_bar",
                8 to "network_acceleration",
                9 to "phone_cleaning",
                101 to "account_detection",
                102 to "pay_detection",
                103 to "auto_antivirus",
                104 to "software_detection",
                105 to "wifi_security",
                106 to "virus_update",
                107 to "all_killing",
                108 to "camera_antivirus",
                109 to "battery_doctor"
            )
        }

        /**
         * Reverse lookup by linear filter over the map. For example, "wifi_security" gives 105,
         * and an unknown key such as "apk" gives -1.
         */
        fun getIdByOperation(operation: String): Int {
            val invertedMap = getOperationNames().filterValues { it == operation }
            return invertedMap.keys.firstOrNull() ?: -1
        }

        private fun getToolString(context: Context,@StringRes id:Int):String{
            return context.resources.getString(id)
        }
        /**
         * Resolves a tool id to its string resource. For example, 10 gives the uninstall-manager
         * name, even though getOperationNames has no entry for 10.
         */
        fun getToolName(context: Context?, iTool: Int?): String {
            // A missing context or id falls back to the same default name used for unknown ids, so
            // callers always get a non-null string.
            if (context == null || iTool == null) {
                return "一键加速"
            }
            return when (iTool) {
                1 -> getToolString(context,R.string.tool_one_key_clean)
                2 -> getToolString(context,R.string.tool_one_key_speed)
                3 -> getToolString(context,R.string.virus_kill)
                4 -> getToolString(context,R.string.tool_super_power_saving)
                5 -> getToolString(context,R.string.tool_chat_clear)
                6 -> getToolString(context,R.string.tool_phone_temperature_low)
                7 -> getToolString(context,R.string.tool_notification_clean)
                8 -> getToolString(context,R.string.network_quicken)
                9 -> getToolString(context,R.string.big_file_clean)
                10 -> getToolString(context,R.string.soft_uninstall_manager)
                101 -> getToolString(context,R.string.tool_account_detection)
                102 -> getToolString(context,R.string.title_pay_environment)
                103 -> getToolString(context,R.string.tool_automatic_virus)
                104 -> getToolString(context,R.string.tool_soft_check)
                105 -> getToolString(context,R.string.title_wifi_safe)
                106 -> getToolString(context,R.string.title_virus_library_update)
                107 -> getToolString(context,R.string.tool_kill_virus_overall)
                108 -> getToolString(context,R.string.title_camera_scan)
                109 -> getToolString(context,R.string.tool_battery_check)
                // Any id not listed here, such as 11 or 111, falls through to the default name.
                110 -> getToolString(context,R.string.apk_detection)
                else -> "一键加速"
            }
        }
    }

}
