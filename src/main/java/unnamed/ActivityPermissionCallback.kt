package unnamed

/** Hands the answer to a request made for an activity on to the caller's callback, if any. */
open class ActivityPermissionCallback(private val callback: PermissionCallback?) : PermissionCallback {
    override fun onGranted() {
        callback?.onGranted()
    }

    override fun onDenied(denied: List<String>) {
        callback?.onDenied(denied)
    }
}
