package unnamed

/** The answer to a permission request. */
interface PermissionCallback {
    /** Every permission asked for is granted. */
    fun onGranted()

    /** These permissions were refused. */
    fun onDenied(denied: List<String>)
}
