/*
 * Logs errors under the antiy tag and maps SDK result codes to messages.
 */
package com.quatatec.antiy.util

import android.text.TextUtils
import android.util.Log

object LogUtil {

    const val TAG = "antiy"

    fun e(msg: String?) {
        var value = msg
        // Null or empty input is logged as the text null.
        if (TextUtils.isEmpty(value)) value = "null"
        Log.e(TAG, value!!)
    }

    fun riskErrorResultPrint(error: String?) {
        e("风险扫描异常:$error")
    }

    fun virusErrorResultPrint(result: Int) {
        // Codes outside -1 to -5 log nothing.
        when (result) {
            -2 -> e("app_key匹配不成功")
            -4 -> e("SDK不允许访问网络")
            -1 -> e("失败")
            -3 -> e("检测更新正在进行")
            -5 -> e("SDK未初始化或初始化失败")
        }
    }
}
