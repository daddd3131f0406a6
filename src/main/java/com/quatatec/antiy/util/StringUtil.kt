/*
 * Turns a virus type string into a Chinese category label, using the text before its first slash.
 */
package com.quatatec.antiy.util

import android.text.TextUtils

object StringUtil {

    fun getVirusType(type: String?): String? {
        return if (TextUtils.isEmpty(type)) {
            "未知"
        } else {
            // For example, "RiskWare/x" gives the prefix "RiskWare" and the label 风险应用. Text with
            // no slash is used whole, and an unknown prefix is returned unchanged.
            val prefix = type?.split("/")?.get(0)
            when (prefix) {
                "Trojan" -> "木马软件"
                "G-Ware" -> "流氓软件"
                "PornWare" -> "黄色软件"
                "Tool" -> "工具类软件"
                "RiskWare" -> "风险应用"
                "AdWare" -> "广告软件"
                else -> prefix
            }
        }
    }
}
