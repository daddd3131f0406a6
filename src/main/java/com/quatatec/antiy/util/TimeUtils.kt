/*
 * Formats epoch milliseconds in the default locale and time zone, using a new formatter for each
 * call.
 */
package com.quatatec.antiy.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun millis2String(millis: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
