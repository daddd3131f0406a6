package unnamed

import android.util.Log

/**
 * Debug log of the charge-to-earn pages and the APK check. `Logger.instance` is this same object.
 */
object Logger {
    private const val TAG = "Logger"

    val instance: Logger
        get() = this

    fun log(msg: String? = "") {
        Log.d(TAG, msg.toString())
    }

    fun log(msg: String?, detail: String?) {
        Log.d(TAG, "$msg $detail")
    }

    fun d(msg: String? = "") {
        log(msg)
    }
}
